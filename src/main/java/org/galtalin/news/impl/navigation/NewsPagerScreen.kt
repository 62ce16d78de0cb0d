/*
 * Cicerone screen that opens NewsPagerFragment, passing its four constructor values through the
 * fragment's properties. The navigation bar is always hidden, and the screen replaces the
 * container's content.
 */
package org.galtalin.news.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.galtalin.banners.api.domain.models.BannerActionType
import app.core.NewsPagerFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NewsPagerScreen(
    private val pagerOptions: BannerActionType,
    private val categoryName: String,
    private val title: String,
    private val isFiltered: Boolean
) : FragmentScreen {
    override val clearContainer: Boolean = true
    override val screenKey: String
        get() = ScreenKeys.keyFor(this)


    override fun createFragment(factory: FragmentFactory): Fragment {
        // The mapping does not follow names: categoryName goes to bannerId, title goes to
        // bannerTitle, pagerOptions goes to actionType, and isFiltered goes to confirmFlag.
        return NewsPagerFragment().apply {
            this.bannerId = categoryName
            this.bannerTitle = title
            this.actionType = pagerOptions
            this.confirmFlag = isFiltered
            this.showNavBarBundle = false
        }
    }
}
