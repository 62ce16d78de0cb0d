/*
 * Describes a navigation screen that builds a new FilterPayBonusHistoryFragment on each
 * createFragment call, with its key taken from ScreenKeys.keyOf.
 */
package com.evvelio.transaction_history.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.FilterPayBonusHistoryFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FilterHistoryScreen : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return FilterPayBonusHistoryFragment()
    }

    /**
     * Returning true asks Cicerone to replace the container's contents rather than add on top.
     */
    override val clearContainer: Boolean
        get() = true
}
