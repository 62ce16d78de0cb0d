/*
 * Cicerone screen that opens NewsFragment with its three constructor values copied into the
 * fragment's bundle properties. The navigation bar is always turned off.
 */
package org.galtalin.news.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.NewsFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NewsMainScreen(
    private val tabId: Int,
    private val pageNumber: Int,
    private val subTabId: Int
) : FragmentScreen {
    override val clearContainer: Boolean = true
    override val screenKey: String
        get() = ScreenKeys.keyFor(this)


    override fun createFragment(factory: FragmentFactory): Fragment {
        // tabId goes to bundleBannerId, pageNumber to bundlePosition and subTabId to
        // bundleBannerType, so all three must match the fragment's meaning of those fields.
        return NewsFragment().apply {
            bundleBannerId = tabId
            bundlePosition = pageNumber
            bundleBannerType = subTabId
            bundleShowNavBar = false
        }
    }
}
