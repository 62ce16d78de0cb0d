/*
 * Maps each game entry to a Cicerone FragmentScreen that builds that game's fragment and hands
 * over the bet data and the launch source it was opened with. Every screen here returns true for
 * clearContainer, and every screen takes its screenKey from ScreenKeys.keyOf(this). No
 * createFragment uses the FragmentFactory it is given: each one builds its fragment directly.
 * Screens hold only the values passed to their constructors, so one instance can be passed to a
 * router again and builds a fresh fragment with the same values each time.
 */
package com.evvelio.games_section.games_list.features.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.AfricanRouletteFragment
import app.AppleFortuneFragment
import app.core.BetData
import app.core.BonusesFragmentOwner
import app.core.ContainerFragment
import app.CrystalFragment
import app.core.DependencyFragment
import app.DragonGoldFragment
import app.EasterNightsFragment
import app.core.GameFilterEvent
import app.core.GamesHostFragment
import app.core.GamesManiaFragment
import app.LuckyCardFragment
import app.LuckyWheelFragment
import app.ResidentFragment
import app.core.ScreenKeys
import app.core.SettingsHolder
import app.core.TileMatchingFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The nested classes share no state, so a new screen object is built for each navigation with that
 * game's values.
 */
object OneXGamesScreens {

    /**
     * Unlike most screens below, this one hands both values to GamesManiaFragment.newInstance
     * instead of setting them on an instance after construction.
     */
    class GamesManiaScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        /**
         * The key is computed again on each read from this screen instance, and Cicerone's
         * navigator uses it when it commits the fragment.
         */
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)

        /**
         * With true, Cicerone replaces whatever the container holds rather than adding this
         * fragment on top of it.
         */
        override val clearContainer: Boolean
            get() = true

        /**
         * A new fragment comes back from each call, so reopening the same screen never reuses an
         * earlier instance.
         */
        override fun createFragment(factory: FragmentFactory) =
            GamesManiaFragment.newInstance(gameParams, launchSource)
    }

    class OneXGamesAllGamesScreen : FragmentScreen {

        override val screenKey: String
            get() = ScreenKeys.keyOf(this)

        override val clearContainer: Boolean
            get() = true

        override fun createFragment(factory: FragmentFactory) = Fragment()
    }

    class OneXGamesFavoritesScreen : FragmentScreen {

        override val screenKey: String
            get() = ScreenKeys.keyOf(this)

        override val clearContainer: Boolean
            get() = true

        override fun createFragment(factory: FragmentFactory) = Fragment()
    }

    /**
     * Takes a SettingsHolder instead of BetData and has no launch source; its members are listed
     * in a different order, which does not change how they behave.
     */
    class OneXGameBonusesScreen(
        private val gameParams: SettingsHolder
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory) =
            BonusesFragmentOwner.newInstance(gameParams)

        override val clearContainer: Boolean
            get() = true

        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    /**
     * The only screen here with a third constructor value, which is read while the fragment is
     * being built.
     */
    class TileMatchingScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent,
        private val clock: SettingsHolder
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = TileMatchingFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            // now() is called inside createFragment, not in the constructor, so the value reflects
            // when the fragment is built; a screen kept and opened twice passes two different
            // readings.
            game.setGameTypeExtra(clock.now())
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    /**
     * The screen name and the fragment it builds differ: this one opens GamesHostFragment.
     */
    class NewDominoScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        /**
         * Both setters run on the fresh instance before it is returned, so the navigator never
         * receives a fragment that lacks its bet data or launch source.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = GamesHostFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    /**
     * Same shape as the other BetData screens: a new CrystalFragment is built on each call and
     * given both values.
     */
    class CrystalScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = CrystalFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    class DragonGoldScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = DragonGoldFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    class AppleFortuneScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = AppleFortuneFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    class LuckyCardScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = LuckyCardFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    /**
     * The only screen whose values have defaults, so LuckyWheelScreen() can be opened with
     * BetData.DEFAULT and GameFilterEvent.DEFAULT and no caller data.
     */
    class LuckyWheelScreen(
        private val gameParams: BetData = BetData.DEFAULT,
        private val launchSource: GameFilterEvent = GameFilterEvent.DEFAULT
    ) : FragmentScreen {

        /**
         * Builds LuckyWheelFragment; when the constructor defaults were used, the setters receive
         * the DEFAULT values.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = LuckyWheelFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    class EasterNightsScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = EasterNightsFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    class ResidentScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = ResidentFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    class AfricanRouletteScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = AfricanRouletteFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    /**
     * The fragment built here is ContainerFragment, not a class carrying the screen's name, so a
     * change meant for this game's screen belongs in ContainerFragment.
     */
    class ScratchCardsScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        /**
         * Same order as the other screens: construct, set the bet data, set the launch source,
         * then return.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = ContainerFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }

    /**
     * Opens DependencyFragment; as with ScratchCardsScreen, the fragment's name does not match the
     * screen's name.
     */
    class SpinAndWinScreen(
        private val gameParams: BetData,
        private val launchSource: GameFilterEvent
    ) : FragmentScreen {

        /**
         * Both values are set before the fragment is returned, so the navigator receives a fully
         * configured instance.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            val game = DependencyFragment()
            game.setGameParams(gameParams)
            game.setLaunchSource(launchSource)
            return game
        }

        override val clearContainer: Boolean
            get() = true
        /**
         * As in every screen in this object, the key comes from this instance, so each screen
         * object supplies its own key to the navigator.
         */
        override val screenKey: String
            get() = ScreenKeys.keyOf(this)
    }
}
