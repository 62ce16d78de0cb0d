/*
 * Builds a navigation screen that opens a new GamesBottomCategoryFragment with its properties set
 * from the five constructor values. The tab picks which view ID goes into bundleScreenIdToOpen.
 */
package com.evvelio.games_section.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.GamesBottomCategoryFragment
import app.core.GamesTab
import app.core.PromoScreenType
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R

class OneXGamesFragmentScreen(
    val providerId: Long,
    val filter: PromoScreenType,
    val pageNumber: Int,
    val tab: GamesTab,
    val query: String,
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return GamesBottomCategoryFragment().apply {
            bundleGameId = providerId
            bundlePromoScreen = filter
            categoryId = pageNumber
            // This when has no else branch, so it must cover every GamesTab value; a new value
            // needs its own branch here. For example, FAVORITES maps to R.id.favorites.
            bundleScreenIdToOpen = when (tab) {
                GamesTab.ALL -> R.id.all_games
                GamesTab.PROMO -> R.id.promo
                GamesTab.CASHBACK -> R.id.cash_back
                GamesTab.FAVORITES -> R.id.favorites
            }
            techWorksResult = ""
            webGameSessionUUID = query
        }
    }
}
