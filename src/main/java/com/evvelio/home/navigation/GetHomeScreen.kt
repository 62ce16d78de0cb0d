/*
 * Builds the home navigation screen: a new HomeSlotsFragment whose arguments, built by
 * BundleFactory, hold one string entry under TECH_WORKS_RESULT_KEY_BUNDLE_KEY.
 */
package com.evvelio.home.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.BundleFactory
import app.core.HomeSlotsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GetHomeScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return HomeSlotsFragment().apply {
            arguments = BundleFactory.bundleOf("TECH_WORKS_RESULT_KEY_BUNDLE_KEY" to "")
        }
    }
}
