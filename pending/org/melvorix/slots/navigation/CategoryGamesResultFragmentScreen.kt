/*
 * Opens the results for one game category: the screen carries a category id and title and hands
 * them to a new GamesSearchResultFragment through its arguments bundle, replacing the container's
 * current fragment.
 */
package org.melvorix.slots.navigation

import android.os.Bundle
import app.core.GamesSearchResultFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class CategoryGamesResultFragmentScreen(
    val categoryId: Int,
    val categoryTitle: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return GamesSearchResultFragment().apply {
            // The values go into the fragment's arguments rather than its fields, so Android keeps
            // them and the fragment can read them back after the system recreates it.
            arguments = Bundle().apply {
                putInt("BUNDLE_CATEGORY_ID", categoryId)
                putString("BUNDLE_CATEGORY_TITLE", categoryTitle)
                putString("TECH_WORKS_RESULT_KEY_BUNDLE_KEY", "")
            }
        }
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
