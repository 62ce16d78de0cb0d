package com.evvelio.rules.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.InfoWebFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The url is handed to the fragment as given; clearContainer true replaces the current content
 * instead of stacking.
 */
class InfoWebFragmentScreen(val url: String) : FragmentScreen {

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return InfoWebFragment().apply { this.url = this@InfoWebFragmentScreen.url }
    }
}
