package app.core

import android.os.Looper
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Live casino lobby, opened by the app's casino link: its view model loads each category row, its title and the banners from the stand-in. */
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
}
