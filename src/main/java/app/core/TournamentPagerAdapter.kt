package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a tournament's screen ([TournamentFullInfoFragment]): one fragment for each of
 * [pages], in their order; the tab titles ([CasinoTabConfigurator]) and the screen's page callback
 * read [pages] by position. (Written from its callers; no file holds it.)
 */
class TournamentPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val pages: List<TournamentsPage>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = when (pages[position]) {
        TournamentsPage.MAIN -> TournamentMainInfoFragment()
        TournamentsPage.GAMES -> TournamentsGamesFragment.newInstance()
        TournamentsPage.RESULTS -> TournamentResultFragment()
        TournamentsPage.RULES -> TournamentsConditionsFragment()
    }
}
