package com.evvelio.games_section.games_list.features.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.BetData
import app.core.ContainerFragment3
import app.core.GameFilterEvent
import app.core.LuckyCardHostFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

// Reduced: the first-commit file is whole in pending/ beside this one. Left out, as their fragments
// wait (held by no file, or in pending/): GamesManiaScreen, OneXGameBonusesScreen, TileMatchingScreen,
// NewDominoScreen, CrystalScreen, DragonGoldScreen, AppleFortuneScreen, LuckyWheelScreen,
// EasterNightsScreen, ResidentScreen, AfricanRouletteScreen, SpinAndWinScreen.
// LuckyCardScreen's fragment (imported from package app, which no file uses) is the game's holder
// LuckyCardHostFragment: it takes the game's params, and the game fragment LuckyCardFragment takes its
// view model only from that holder.
// ScratchCardsScreen's fragment ContainerFragment waits in pending/ (its holder base, GamesViewModel4,
// IsolatedComponent, ScreenDependency, ComponentGraph3 are held by no file): it opens the holder that the game
// fragment ScratchCardFragment names, ContainerFragment3, which gives that fragment its view model.

/**
 * Groups the Cicerone FragmentScreen definitions for the games section. Every screen sets
 * clearContainer to true, so opening one replaces the fragment shown in the container rather than
 * adding a new one on top of it.
 */
object OneXGamesScreens {

    class OneXGamesAllGamesScreen : FragmentScreen {

        override val screenKey: String
            get() = ScreenKeys.keyOf(this)

        override val clearContainer: Boolean
            get() = true

        /**
         * Returns a plain Fragment, so navigating to this screen shows an empty container with
         * none of the game setters applied.
         */
        override fun createFragment(factory: FragmentFactory) = Fragment()
    }

    class OneXGamesFavoritesScreen : FragmentScreen {

        override val screenKey: String
            get() = ScreenKeys.keyOf(this)

        override val clearContainer: Boolean
            get() = true

        /**
         * Returns a plain Fragment, so this screen carries no arguments and nothing is read from
         * its key.
         */
        override fun createFragment(factory: FragmentFactory) = Fragment()
    }

    class LuckyCardScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = LuckyCardHostFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    class ScratchCardsScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        /**
         * Hosts the game in the generic ContainerFragment type. Anything specific to this game has
         * to come from the parameters set below.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = ContainerFragment3()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }
}
