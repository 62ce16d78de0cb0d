/*
 * Navigation screen that builds a SlotsCategoryFragment from seven constructor values and replaces
 * the container's content with it.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CasinoCategory
import app.core.SlotsCategoryFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SlotsCategoryScreen(
    private val categoryId: Long,
    private val position: Int,
    private val title: String,
    private val category: CasinoCategory?,
    private val productId: Long,
    private val sectionId: Long,
    private val sort: String,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SlotsCategoryFragment().apply {
            // The values land under different names: categoryId in gameId, position in categoryId,
            // productId in bonusId, sectionId in taskId and sort in screenSource. The qualified
            // this tells the screen's categoryId apart from the fragment's.
            this.gameId = this@SlotsCategoryScreen.categoryId
            this.categoryId = position
            this.categoryName = title
            // A null category gives an empty launch source.
            this.launchSource = category?.name.orEmpty()
            this.bonusId = productId
            this.taskId = sectionId
            this.screenSource = sort
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
