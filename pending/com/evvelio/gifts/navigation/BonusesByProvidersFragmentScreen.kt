/*
 * Builds a navigation screen that opens a new BonusesByProvidersFragment, with the given category
 * ID stored in its bonusIdKey property.
 */
package com.evvelio.gifts.navigation

import androidx.fragment.app.FragmentFactory
import app.core.BonusesByProvidersFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class BonusesByProvidersFragmentScreen(val categoryId: Int) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = BonusesByProvidersFragment().apply {
        bonusIdKey = categoryId
    }
}
