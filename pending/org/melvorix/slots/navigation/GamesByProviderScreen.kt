/*
 * Navigation screen that builds a GamesByProviderFragment and hands it a title, a category id and
 * a provider id. The three constructor values pass through unchanged, each to the fragment
 * property of the same name.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.GamesByProviderFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GamesByProviderScreen(
    private val title: String,
    private val categoryId: Long,
    private val providerId: Long,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return GamesByProviderFragment().apply {
            this.categoryId = this@GamesByProviderScreen.categoryId
            this.providerId = this@GamesByProviderScreen.providerId
            this.title = this@GamesByProviderScreen.title
        }
    }

    /**
     * True makes Cicerone replace the container's current fragment rather than add this one over
     * it.
     */
    override val clearContainer: Boolean
        get() = true

    /**
     * Returning super.screenKey keeps the library default key, taken from this class's name.
     */
    override val screenKey: String
        get() = super.screenKey

}
