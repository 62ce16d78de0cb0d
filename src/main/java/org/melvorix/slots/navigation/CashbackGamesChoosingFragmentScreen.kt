/*
 * Navigation screen that builds a CashbackSelectorFragment and passes the month game id through
 * its arguments Bundle. The fragment replaces the container's content.
 */
package org.melvorix.slots.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CashbackSelectorFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class CashbackGamesChoosingFragmentScreen(private val monthGameId: Long) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return CashbackSelectorFragment().apply {
            arguments = Bundle().apply {
                // Unlike the screens that set fragment properties, this value travels in the
                // Bundle under MONTH_GAME, so the fragment must read that key.
                putLong("MONTH_GAME", monthGameId)
            }
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey
}
