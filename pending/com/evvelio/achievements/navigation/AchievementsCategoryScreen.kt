/*
 * A navigation screen that builds a CategoryFragment for one category id; d always returns true,
 * and the key comes from ScreenKeys.
 */
package com.evvelio.achievements.navigation

import androidx.fragment.app.Fragment
import app.core.CategoryFragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AchievementsCategoryScreen(val categoryId: Int) : FragmentScreen {

    override fun c(factory: FragmentFactory): Fragment {
        return CategoryFragment().apply {
            // The integer id is stored in categoryName before the fragment is returned.
            categoryName = categoryId
        }
    }

    override fun d(): Boolean {
        return true
    }

    override fun g(): String {
        return ScreenKeys.keyOf(this)
    }
}
