package com.evvelio.aggregator.impl.tournaments.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CasinoTournamentsFragment
import app.core.TournamentFullInfoFragment
import app.core.TournamentsPage
import com.github.terrakok.cicerone.androidx.FragmentScreen

// A reduced copy: the first-commit file stays whole in pending/com/evvelio/aggregator/impl/tournaments/
// navigation/TournamentsScreens.kt. Left out are the screens whose fragments wait in pending/ or no
// file holds: TournamentPrizesScreen, TournamentsStageScreen, TournamentsProvidersScreen, TournamentsScreen.

object TournamentsScreens {
    class TournamentsFullInfoScreen(
        private val tournamentId: Long,
        private val title: String,
        private val tournamentInfo: TournamentsPage?,
        private val isFirstLoad: Boolean,
        private val isActive: Boolean,
    ) : FragmentScreen {

        /**
         * Each screen copies its constructor values onto the new fragment, so the fragment is
         * built with the arguments the screen was created with.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TournamentFullInfoFragment().apply {
                tournamentId = this@TournamentsFullInfoScreen.tournamentId
                tournamentTitle = title
                tournamentPage = tournamentInfo
                // The isFirstLoad flag is passed to openSingleGame and isActive to autoEnroll, so
                // the parameter names do not match the fragment fields they set.
                openSingleGame = isFirstLoad
                autoEnroll = isActive
            }
        }
    }

    class TournamentsOldScreen (): FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return CasinoTournamentsFragment().apply {
                // This screen always opens with a banner id of 0.
                bannerIdToOpen = 0L
            }
        }
    }

}
