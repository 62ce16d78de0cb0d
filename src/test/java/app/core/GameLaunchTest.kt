package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** A game tapped in the live casino or slots lobby opens through the loading dialog in the game screen, at the URL the stand-in gives. */
@RunWith(RobolectricTestRunner::class)
class GameLaunchTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTappedLiveGameOpensItsPageInTheGameScreen() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val shown = { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) }
        idleUntil { shown() is MainFragment }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino")))
        val main = shown() as MainFragment
        val list = { main.childFragmentManager.findFragmentByTag("LIVE_CASINO")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        (list()!!.getChildAt(0) as TextView).performClick()

        val webView = { (shown() as? AggregatorGameFragment)?.view?.let { webViews(it) }?.singleOrNull() }
        idleUntil { webView() != null }
        assertEquals(server.domain() + "/games/play?gameId=7", shadowOf(webView()!!).lastLoadedUrl)
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is GameLoadingDialog })
    }

    @Test
    fun aTappedSlotOpensItsPageInTheGameScreen() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        server.addGame(11, "Lucky Sevens", 0, 5)
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val shown = { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) }
        idleUntil { shown() is MainFragment }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/slots")))
        val main = shown() as MainFragment
        val list = { main.childFragmentManager.findFragmentByTag("SLOTS")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment2>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val row = { list()?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.firstOrNull { it.text == "Lucky Sevens" } } }
        idleUntil { row() != null }
        row()!!.performClick()

        val webView = { (shown() as? AggregatorGameFragment)?.view?.let { webViews(it) }?.singleOrNull() }
        idleUntil { webView() != null }
        assertEquals(server.domain() + "/games/play?gameId=11", shadowOf(webView()!!).lastLoadedUrl)
    }

    private fun webViews(view: View): List<WebView> = (view as? WebView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()
}
