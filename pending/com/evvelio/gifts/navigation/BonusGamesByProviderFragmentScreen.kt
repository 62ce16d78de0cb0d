/*
 * Builds a navigation screen that opens a new BonusGamesByProviderFragment. It copies the provider
 * name, category ID and bonus ID into the fragment's properties before returning it.
 */
package com.evvelio.gifts.navigation

import androidx.fragment.app.FragmentFactory
import app.core.BonusGamesByProviderFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class BonusGamesByProviderFragmentScreen(
    val providerName: String,
    val categoryId: Int,
    val bonusId: Long
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = BonusGamesByProviderFragment().apply {
        bonusIdArg = categoryId
        providerIdArg = bonusId
        providerNameArg = providerName
    }
}
