/*
 * Builds a WebGameFragment whose arguments Bundle carries these values under fixed keys: the game
 * id, the bonus, the promo and full-screen flags, the animation setting, the session id and the
 * launch parameters. The screen's key comes from ScreenKeys for the instance, and clearContainer
 * is true.
 */
package org.galtalin.web.impl.di.feature

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.BetData
import app.core.BundleUtils
import app.core.GameFilterEvent
import app.core.HashCombiner
import app.core.NetworkUtils
import app.core.ScreenKeys
import app.core.WebGameFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class WebGameFragmentScreen(
    val gameId: Long,
    val gameBonus: BetData,
    val launchParams: GameFilterEvent,
    val sessionId: String,
    val promoGame: Boolean,
    val fullScreen: Boolean,
) : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.screenKeyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        // An empty sessionId is replaced by one from HashCombiner; any non-empty value is used as
        // given.
        val sessionIdParam = if (sessionId.isEmpty()) HashCombiner.generateSessionId() else sessionId

        val fragment: Fragment = WebGameFragment()
        val bundle = Bundle()
        BundleUtils.putValue(bundle, gameId, "OneXGamesWebGame.BUNDLE_GAME_ID")
        BundleUtils.putValue(bundle, gameBonus, "OneXGamesWebGame.BUNDLE_GAME_BONUS")
        BundleUtils.putValue(bundle, promoGame, "OneXGamesWebGame.BUNDLE_PROMO_GAME")
        // The animation flag is computed from the fragment just created, before its arguments are
        // attached, rather than taken from the screen's parameters.
        BundleUtils.putValue(bundle, NetworkUtils.isAnimationsEnabled(fragment), "OneXGamesWebGame.BUNDLE_ANIMATIONS_ENABLED")
        BundleUtils.putValue(bundle, fullScreen, "OneXGamesWebGame.BUNDLE_FULL_SCREEN")
        BundleUtils.putValue(bundle, sessionIdParam, "OneXGamesWebGame.BUNDLE_SESSION_ID")
        BundleUtils.putValue(bundle, launchParams, "OneXGamesWebGame.BUNDLE_LAUNCH_PARAMS")
        // Attached once, after every value is in the bundle.
        fragment.arguments = bundle
        return fragment
    }

    override val clearContainer: Boolean
        get() = true
}
