/*
 * Cicerone screen definitions for the wallet flows, grouped under one object. Each nested screen
 * builds a new fragment instance every time the router navigates to it, without using the supplied
 * FragmentFactory. Every screen also asks Cicerone to clear the container first.
 */
package com.evvelio.wallet.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.AddWalletFragment
import app.AddWalletOldFragment
import app.core.ComposeFragment
import app.core.SelectWalletOldFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object WalletsScreen {

    /**
     * Экран со счетами
     */
    class WalletsScreen : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment = ComposeFragment()
        /**
         * True makes Cicerone replace the fragment currently in the container rather than add this
         * one on top of it.
         */
        override val clearContainer: Boolean get() = true
    }

    /**
     * Экран смены счета
     */
    class WalletScreenOld : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment = SelectWalletOldFragment()
        override val clearContainer: Boolean get() = true
    }

    /**
     * Экран добавления счета
     */
    class AddWalletScreenOld : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment = AddWalletOldFragment()
        override val clearContainer: Boolean get() = true
    }

    /**
     * Добавить счет
     */
    class AddWalletScreen : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment = AddWalletFragment()
        override val clearContainer: Boolean get() = true
    }
}
