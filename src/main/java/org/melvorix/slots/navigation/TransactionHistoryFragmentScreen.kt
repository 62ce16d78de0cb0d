/*
 * Describes the transaction history destination: createFragment returns a new
 * TransactionHistoryFragment on each call, and because clearContainer is true the navigator
 * replaces the container's content with it.
 */
package org.melvorix.slots.navigation

import app.core.ScreenKeys
import app.core.TransactionHistoryFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class TransactionHistoryFragmentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return TransactionHistoryFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
