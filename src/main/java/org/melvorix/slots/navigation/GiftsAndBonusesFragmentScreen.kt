/*
 * Opens the gifts and bonuses screen for a given value: createFragment makes a new
 * GiftsAndBonusesFragment, sets bundleValue as its casinoPromocode, turns its toolbar on, and the
 * navigator replaces the container's content with it.
 */
package org.melvorix.slots.navigation

import app.core.GiftsAndBonusesFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GiftsAndBonusesFragmentScreen(
    val bundleValue: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return GiftsAndBonusesFragment().apply {
            casinoPromocode = bundleValue
            isVisibleToolbar = true
        }
    }


    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
