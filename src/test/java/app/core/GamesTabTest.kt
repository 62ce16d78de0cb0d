package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.games.NavigationGamesFragment
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The games tab from the program's start, by the `games` link: its root's first page is the mini-games section, its bar follows the sign-in state. */
@RunWith(RobolectricTestRunner::class)
class GamesTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theGamesLinkOpensTheMiniGamesSectionOnThePlayersAccount() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val controller = launchApp()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/games")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        fun section() = (main.childFragmentManager.findFragmentByTag("GAMES")?.childFragmentManager?.findFragmentById(com.xslots.client.R.id.container) as? NavigationGamesFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<GamesBottomCategoryFragment>()?.firstOrNull()
        idleUntil { section()?.view != null && ViewModelProvider(section()!!)[GamesBottomViewModel::class.java].state.value != null }

        val tags = listOf("ALL_GAMES_TAB_BAR_ITEM", "PROMO_TAB_BAR_ITEM", "FAVORITES_TAB_BAR_ITEM", "CASH_BACK_TAB_BAR_ITEM")
        assertEquals(tags, tags.filter { section()!!.binding.tabBar.findViewWithTag<View>(it) != null })
        assertEquals(BalanceInfo(ann.id, 10.0), ViewModelProvider(section()!!)[GamesBottomViewModel::class.java].state.value)
        // The tab's bar shows the signed-in player her account, not the sign-in buttons.
        val bar = section()!!.requireParentFragment().requireView().findViewById<View>(com.xslots.client.R.id.navigationBarMain)!!
        assertEquals(View.GONE, bar.findViewById<View>(com.xslots.client.R.id.authButtonsView)!!.visibility)
        assertEquals(View.VISIBLE, bar.findViewById<View>(com.xslots.client.R.id.accountSelection)!!.visibility)
    }
}
