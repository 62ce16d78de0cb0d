package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The mini-game bonuses screen, opened by its deep link through the deep-link router, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameBonusesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun texts(list: RecyclerView?) = (0 until list!!.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    /** Signs ann in with a bonus for game 1 and [moreBonuses], opens the screen by its link until it lists one bonus; gives its view. */
    private fun openBonuses(moreBonuses: () -> Unit = {}): () -> View? {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.grantBonus("ann", 1L, 4, "10 free rounds")
        moreBonuses()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val controller = launchApp()
        val activity = controller.get()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/ONE_X_GAMES_BONUSES")))
        val view = { (activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment).childFragmentManager
            .findFragmentByTag("GAMES")?.childFragmentManager?.findFragmentById(R.id.container)?.takeIf { it is OneXGamesBonusesFragment }?.view }
        idleUntil { view()?.findViewById<RecyclerView>(R.id.activeBonusesList)?.childCount == 1 }
        return view
    }

    @Test
    fun thePlayersBonusesForTheServersGamesShowWithTheGamesNames() {
        // A bonus for a game the server does not list is left out.
        val view = openBonuses { server.grantBonus("ann", 999L, 4, "lost bonus") }

        assertEquals(listOf("Lucky Card: 10 free rounds"), texts(view()!!.findViewById<RecyclerView>(R.id.activeBonusesList)))
        // The toolbar's back arrow goes back.
        navigationButton(view()!!.findViewById<android.view.ViewGroup>(R.id.toolbar)!!)!!.performClick()
        idleUntil { view() == null }
        assertEquals(null, view())
    }

    @Test
    fun theServersGamesShowBelowTheBonuses() {
        val view = openBonuses()
        val games = { view()!!.findViewById<RecyclerView>(R.id.gamesList)!! }
        idleUntil { games().isShown && games().childCount == 3 }

        assertEquals(true, games().isShown)
        assertEquals(listOf("Lucky Card", "Wheel of Fortune", "Scratch Card"), texts(games()))
    }

    @Test
    fun aPullToRefreshOfTheBonusesEndsItsSpinner() {
        val view = openBonuses()
        val refresh = view()!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        pullToRefresh(refresh)
        idleUntil { !refresh.isRefreshing }

        assertEquals(false, refresh.isRefreshing)
        assertEquals(listOf("Lucky Card: 10 free rounds"), texts(view()!!.findViewById<RecyclerView>(R.id.activeBonusesList)))
    }
}
