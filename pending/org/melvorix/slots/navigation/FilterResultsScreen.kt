/*
 * Navigation screen that builds a new FilterResultsFragment and copies the constructor's category
 * id into it. Because clearContainer is true, Cicerone replaces the container's fragment instead
 * of adding on top of it.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.FilterResultsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FilterResultsScreen(private val categoryId: Long) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return FilterResultsFragment().apply {
            this.categoryId = this@FilterResultsScreen.categoryId
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey
}
