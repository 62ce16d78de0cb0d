/*
 * Opens a promo page: the URL given to the constructor is set as urlArgDelegate on a new
 * WebPromoFragment, which the navigator then swaps into the container in place of its current
 * content.
 */
package org.melvorix.slots.navigation

import app.core.ScreenKeys
import app.core.WebPromoFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class PromoWebScreen(
    private val promoUrl: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return WebPromoFragment().apply {
            urlArgDelegate = promoUrl
        }
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
