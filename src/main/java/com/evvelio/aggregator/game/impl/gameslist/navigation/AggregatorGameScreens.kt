/*
 * Groups two Cicerone screens for starting a game. One opens AggregatorGameFragment directly, and
 * the other opens a GameLoadingDialog. Each screen only stores constructor values until the
 * navigator calls createFragment. That call builds a new fragment and pushes each value through a
 * setter inside apply. Both screens report clearContainer as true.
 */
package com.evvelio.aggregator.game.impl.gameslist.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.AggregatorGameFragment
import app.core.GameLoadingDialog
import app.core.PartitionType
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal object AggregatorGameScreens {

    /**
     * Nullable gameId, locale, launchMode and returnUrl are passed through unchanged, so the
     * fragment's setters must accept null.
     */
    internal class AggregatorGameFragmentScreen(
        private val gameId: String?,
        private val gameUrl: String,
        private val gameTitle: String,
        private val isDemo: Boolean,
        private val timestamp: Long,
        private val balance: Long,
        private val limit: Long,
        private val mode: Int,
        private val locale: String?,
        private val isTest: Boolean,
        private val launchMode: PartitionType?,
        private val returnUrl: String?
    ) : FragmentScreen {
        /**
         * A new fragment is built on every call, so arguments are set fresh each time and nothing
         * is shared between navigations.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            AggregatorGameFragment().apply {
                // Setter names do not match the values given to them: gameId goes to setTitleArg,
                // gameTitle to setLobbyUrlArg, isDemo to setPaymentEnabledArg, timestamp to
                // setBalanceIdArg, balance to setProductIdArg, limit to setGameIdArg, locale to
                // setScreenArg, isTest to setIsAfterSearchArg and returnUrl to
                // setGameMetricsUidArg.
                setUrlArg(gameUrl)
                setTitleArg(gameId)
                setLobbyUrlArg(gameTitle)
                setPaymentEnabledArg(isDemo)
                setBalanceIdArg(timestamp)
                setProductIdArg(balance)
                setGameIdArg(limit)
                setSourceArg(launchMode)
                setPositionArg(mode)
                setScreenArg(locale)
                setIsAfterSearchArg(isTest)
                setGameMetricsUidArg(returnUrl)
            }

        /**
         * True makes the navigator replace the container's contents instead of adding on top.
         */
        override val clearContainer: Boolean
            get() = true
    }

    /**
     * Unlike the fragment screen, launchMode, locale and returnUrl cannot be null here, while
     * gameUrl can.
     */
    internal class AggregatorGameLoadingScreen(
        private val gameId: Long,
        private val gameUrl: String?,
        private val balance: Long,
        private val isDemo: Boolean,
        private val timestamp: Long,
        private val isLandscape: Boolean,
        private val stage: Int,
        private val isFullscreen: Boolean,
        private val launchMode: PartitionType,
        private val mode: Int,
        private val locale: String,
        private val isTest: Boolean,
        private val returnUrl:String
    ) : FragmentScreen {
        /**
         * Every reference is qualified with this@AggregatorGameLoadingScreen, so the screen's
         * property is read and not a same-named member of the dialog that apply makes the
         * receiver.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            GameLoadingDialog().apply {
                setGameIdArg(this@AggregatorGameLoadingScreen.gameId)
                setGameNameArg(this@AggregatorGameLoadingScreen.gameUrl)
                // Values cross over here as well: balance goes to the provider id, stage to the
                // subcategory id, timestamp to the product id, isLandscape to setNoLoyaltyArg and
                // isFullscreen to setFromMainScreenArg.
                setProviderIdArg(this@AggregatorGameLoadingScreen.balance)
                setSubcategoryIdArg(this@AggregatorGameLoadingScreen.stage)
                setProductIdArg(this@AggregatorGameLoadingScreen.timestamp)
                setNoLoyaltyArg(this@AggregatorGameLoadingScreen.isLandscape)
                setIsDemoAvailableArg(this@AggregatorGameLoadingScreen.isDemo)
                // Always true, whatever the constructor received; setNeedCheckGameArg below is
                // fixed the same way.
                setNeedTransferArg(true)
                setFromMainScreenArg(this@AggregatorGameLoadingScreen.isFullscreen)
                setNeedCheckGameArg(true)
                setSourceArg(this@AggregatorGameLoadingScreen.launchMode)
                setPositionArg(this@AggregatorGameLoadingScreen.mode)
                setScreenArg(this@AggregatorGameLoadingScreen.locale)
                setIsAfterSearchArg(this@AggregatorGameLoadingScreen.isTest)
                setGameMetricsUidArg(this@AggregatorGameLoadingScreen.returnUrl)
            }

        override val clearContainer: Boolean
            get() = true
    }
}
