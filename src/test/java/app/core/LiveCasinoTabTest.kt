package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CasinoServer

/** The live casino lobby from the program's start: the casino link opens the LIVE_CASINO tab, whose root lists the stand-in's live games. */
@RunWith(RobolectricTestRunner::class)
class LiveCasinoTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHomeLobbysLiveCasinoTitleOpensTheLiveCasinoTab() {
        server.connectApplication()
        server.addGame(8, "Blackjack VIP", 0, PartitionCategory.CARDS.id.toLong())
        server.addCategory(PartitionCategory.CARDS.id.toLong(), "Cards")
        val activity = launchApp(untilMainScreen = false).get()
        val main = { activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment }
        val title = { main()?.childFragmentManager?.findFragmentByTag("HOME")?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.binding?.recyclerView?.let { texts(it) }?.firstOrNull { it.text.toString() == "Live casino" } }
        idleUntil { title() != null }

        title()!!.performClick()
        val list = { main()?.childFragmentManager?.findFragmentByTag("LIVE_CASINO")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (list()?.childCount ?: 0) > 1 }

        // The partition's games (the header), then the row under its category's title.
        idleUntil { (list()?.childCount ?: 0) > 2 }
        assertEquals(listOf("Blackjack VIP", "Cards", "Blackjack VIP"), (0 until list()!!.childCount).map { (list()!!.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun theLobbyWhoseGamesAndRowsAllFailShowsTheErrorAndItsRetryLoadsTheRows() {
        server.connectApplication()
        val app = RuntimeEnvironment.getApplication()
        val controller = launchApp()

        // The server is gone when the player opens the live casino.
        server.stop()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val shown = { main.childFragmentManager.findFragmentByTag("LIVE_CASINO")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { texts(it) }.orEmpty() }
        idleUntil { shown().isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.data_retrieval_error), app.getString(R.string.try_again_text)), shown().map { it.text.toString() })

        // It is back: the retry lists the rows' games.
        val online = CasinoServer(0).start()
        try {
            online.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
            online.connectApplication()
            shown().last().performClick()
            idleUntil { shown().any { it.text.toString() == "Roulette Royale" } }
            assertEquals("Roulette Royale", shown().first().text.toString())
        } finally {
            online.stop()
        }
    }

    private fun texts(view: View): List<TextView> = (view as? TextView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
}
