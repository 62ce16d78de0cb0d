/*
 * Describes the payment consultant destination: each navigation makes a new
 * PaymentConsultantFragment through createFragment, keyed by ScreenKeys.keyOf, and replaces the
 * container's existing content because clearContainer is true.
 */
package org.melvorix.slots.navigation

import app.core.PaymentConsultantFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class PaymentConsultantFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PaymentConsultantFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
