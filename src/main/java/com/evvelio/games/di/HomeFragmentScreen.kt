/*
 * A Cicerone screen whose createFragment returns a plain, empty Fragment and does not use the
 * factory.
 */
package com.evvelio.games.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class HomeFragmentScreen: FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = Fragment()

}
