package app.core

import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Live casino lobby, opened by the app's casino link: its view model loads each category row, its title and the banners from the stand-in; the lobby shows them, and a row's title opens its category. */
@RunWith(RobolectricTestRunner::class)
class LiveCasinoLobbyTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun categoryRowsHoldTheirGamesAndEmptyRowsAreEmpty() {
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        server.addGame(8, "Blackjack VIP", 0, PartitionCategory.CARDS.id.toLong())
        server.publishBanner(5, "Live week", 9)
        server.addCategory(PartitionCategory.ROULETTE.id.toLong(), "Roulette")
        server.addCategory(PartitionCategory.CARDS.id.toLong(), "Cards")
        server.connectApplication()
        val controller = launchApp()
        // The live casino lobby, as the app's casino link opens it; its own view model.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val lobby = { main.childFragmentManager.findFragmentByTag("LIVE_CASINO")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment>()?.singleOrNull() }
        idleUntil { lobby()?.view != null }
        val viewModel = ViewModelProvider(lobby()!!)[LiveCasinoViewModel::class.java]

        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.let { s -> (s.categories.map { it.status } + s.header.state + s.content.state).any { it == ContentState.LOADING || it == ContentState.DEFAULT } } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = viewModel.uiState.value
        assertEquals(listOf(ContentState.EMPTY, ContentState.SUCCESS, ContentState.SUCCESS, ContentState.EMPTY), state.categories.map { it.status })
        assertEquals(listOf("Roulette Royale"), (state.categories[1].content as CategoryGamesContent).games.map { it.name })
        assertEquals(listOf("Blackjack VIP"), (state.categories[2].content as CategoryGamesContent).games.map { it.name })
        // Each row is titled with its category's name as the server lists the live casino's categories.
        assertEquals(listOf("Roulette", "Cards"), listOf(1, 2).map { (state.categories[it].content as CategoryGamesContent).title })
        // The live casino partition's games only (partId), asked with the site's whence, ref and gr (the stand-in refuses a request without them): the stand-in's slots games (Lucky Card …) are not among them.
        assertEquals(listOf("Roulette Royale", "Blackjack VIP"), (state.content.content as GamesContent).games.map { it.name })
        assertEquals(listOf("Live week"), (state.header.content as BannersContent).banners.map { it.title })
    }

    @Test
    fun theLobbyShowsItsBannersAndPartitionGamesAndARowsTitleOpensItsCategoryInTheTab() {
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        server.publishBanner(5, "Live week", 9)
        server.addCategory(PartitionCategory.ROULETTE.id.toLong(), "Roulette")
        server.connectApplication()
        val controller = launchApp()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val tab = { main.childFragmentManager.findFragmentByTag("LIVE_CASINO")!!.childFragmentManager }
        val shown = { tab().fragments.filterIsInstance<SlotsFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let(::texts).orEmpty() }
        idleUntil { shown().map { it.text.toString() }.containsAll(listOf("Live week", "Roulette")) }

        // The header (the banners, then the partition's games) above the category rows.
        assertEquals(listOf("Live week", "Roulette Royale", "Roulette", "Roulette Royale"), shown().map { it.text.toString() })

        // A row's title opens its category over the lobby in the live casino tab, not over the main screen.
        shown().first { it.text.toString() == "Roulette" }.performClick()
        val category = { tab().fragments.filterIsInstance<LiveCasinoCategoryFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let(::texts)?.map { it.text.toString() }.orEmpty() }
        idleUntil { category().isNotEmpty() }
        assertEquals(listOf("Roulette Royale"), category())
        assertTrue(controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment)
    }

    private fun texts(view: View): List<TextView> = (view as? TextView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
}
