/*
 * Navigation screen that builds a LiveCasinoCategoryFragment from a category id, a position, a
 * title and an optional CasinoCategory.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CasinoCategory
import app.core.LiveCasinoCategoryFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class LiveCasinoCategoryScreen(
    private val categoryId: Long,
    private val position: Int,
    private val title: String,
    private val category: CasinoCategory?,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return LiveCasinoCategoryFragment().apply {
            // The values land in differently named arguments: categoryId in gameIdArg, position in
            // categoryIdArg and title in categoryNameArg.
            this.gameIdArg = categoryId
            this.categoryIdArg = position
            this.categoryNameArg = title
            // A null category gives an empty launch source.
            this.launchSourceArg = category?.name.orEmpty()
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
