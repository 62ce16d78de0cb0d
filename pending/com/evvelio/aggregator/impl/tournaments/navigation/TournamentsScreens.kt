/*
 * Groups the Cicerone screens for the tournament section. Each FragmentScreen keeps its navigation
 * arguments in constructor properties. When the router calls createFragment, it builds a new
 * fragment and copies those arguments into the fragment's properties inside apply.
 */
package com.evvelio.aggregator.impl.tournaments.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CasinoTournamentsFragment
import app.core.GameType
import app.core.TournamentFullInfoFragment
import app.core.TournamentPrizesFragment
import app.core.TournamentStagesFragment
import app.core.TournamentsFragment
import app.core.TournamentsProvidersFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object TournamentsScreens {
    class TournamentsFullInfoScreen(
        private val tournamentId: Long,
        private val title: String,
        private val tournamentInfo: GameType?,
        private val isFirstLoad: Boolean,
        private val isActive: Boolean,
    ) : FragmentScreen {

        /**
         * The this@ qualifier is needed because inside apply a bare tournamentId refers to the
         * fragment's own property. isFirstLoad feeds openSingleGame and isActive feeds autoEnroll.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TournamentFullInfoFragment().apply {
                tournamentId = this@TournamentsFullInfoScreen.tournamentId
                tournamentTitle = title
                tournamentPage = tournamentInfo
                openSingleGame = isFirstLoad
                autoEnroll = isActive
            }
        }
    }

    class TournamentPrizesScreen(
        private val title: String,
        private val tournamentId: Long,
        private val prizeId: Long
    ) : FragmentScreen {

        /**
         * The same qualifier rule holds here; prizeId is passed to the fragment as
         * stageTournamentId.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TournamentPrizesFragment().apply {
                this.tournamentId = this@TournamentPrizesScreen.tournamentId
                this.tournamentTitle = title
                this.stageTournamentId = prizeId
            }
        }
    }

    class TournamentsStageScreen(
        private val tournamentId: Long,
        private val title: String,
    ) : FragmentScreen {

        /**
         * The arguments go into the fragment's tournamentIdArg and tournamentTitleArg properties.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TournamentStagesFragment().apply {
                tournamentIdArg = this@TournamentsStageScreen.tournamentId
                tournamentTitleArg = title
            }
        }
    }
    /**
     * Takes no arguments; bannerIdStorage is always set to 0.
     */
    class TournamentsOldScreen (): FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return CasinoTournamentsFragment().apply {
                bannerIdStorage = 0L
            }
        }
    }
    class TournamentsProvidersScreen(
        private val tournamentId: Long,
        private val title: String
    ) : FragmentScreen {
        /**
         * Same pattern as the other screens, carrying only the id and the title.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            TournamentsProvidersFragment().apply {
                tournamentId = this@TournamentsProvidersScreen.tournamentId
                tournamentTitle = title
            }
    }
    /**
     * Takes no arguments; the fragment always gets tournamentId 0.
     */
    class TournamentsScreen(): FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TournamentsFragment().apply {
                tournamentId = 0L
            }
        }
    }

}
