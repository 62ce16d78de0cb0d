package com.evvelio.wallet.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ComposeFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone screens for the wallet flows; each creates a new fragment instance on every navigation.
 * (Reduced copy: the whole file waits in pending/; `WalletScreenOld`, `AddWalletScreenOld` and
 * `AddWalletScreen` wait for `SelectWalletOldFragment`, `AddWalletOldFragment`, `AddWalletFragment`.)
 */
object WalletsScreen {

    /**
     * Экран со счетами
     */
    class WalletsScreen : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment = ComposeFragment()
        /**
         * Every screen here clears the container, so opening one replaces the fragment already
         * shown instead of stacking over it.
         */
        override val clearContainer: Boolean get() = true
    }
}
