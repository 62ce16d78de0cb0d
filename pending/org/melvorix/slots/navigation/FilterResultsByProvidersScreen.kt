/*
 * Navigation screen that, on each createFragment call, builds a new
 * FilterResultsByProvidersFragment carrying the provider id it was constructed with. It replaces
 * what the container shows and keeps the default screen key.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.FilterResultsByProvidersFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FilterResultsByProvidersScreen(private val providerId: Long) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return FilterResultsByProvidersFragment().apply {
            // The labelled this is needed because inside apply the bare name would resolve to the
            // fragment's own providerId.
            this.providerId = this@FilterResultsByProvidersScreen.providerId
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
