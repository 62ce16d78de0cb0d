package app.core

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/**
 * The scratch card screen, opened through the app's router: a start command plays a round at the stand-in.
 * No file holds the holder's bet panel, so the test hands the game's view model the start command it would send.
 */
@RunWith(RobolectricTestRunner::class)
class ScratchCardScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aStartedRoundTakesTheBetAndShowsTheCardOnTheField() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 100.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val activity = launchApp().get()

        activity.getRouter().navigateTo(OneXGamesScreens.ScratchCardsScreen(BetData.EMPTY, GameFilterEvent(CasinoCategory.CATALOG, "", 0)))
        val game = { activity.supportFragmentManager.fragments.filterIsInstance<ContainerFragment3>().flatMap { it.childFragmentManager.fragments }.filterIsInstance<ScratchCardFragment>().singleOrNull() }
        idleUntil { game()?.view != null }
        val view = game()!!.requireView()
        val at = { id: Int -> view.findViewById<android.view.View>(id)!! }
        val viewModel = ViewModelProvider(game()!!)[GameViewModel3::class.java]
        viewModel.handleCommand(StartCommand)
        idleUntil { viewModel.state.value is ScratchCardModel && !at(R.id.loadingIndicator).isVisible && (at(R.id.scratchCardView) as android.view.ViewGroup).childCount == 2 }

        // The bet of 1 is taken; a card with a win line pays 2x.
        val card = viewModel.state.value as ScratchCardModel
        assertEquals(if (card.winLines.isEmpty()) 99.0 else 101.0, server.balance("ann"), 0.0)
        assertEquals(server.balance("ann"), card.newBalance, 0.0)
        assertTrue(at(R.id.gameContainer).isVisible)
        assertFalse(at(R.id.loadingBackground).isVisible)
        assertFalse(at(R.id.loadingIndicator).isVisible)
        // The field shows the card's symbols.
        val field = at(R.id.scratchCardView) as android.view.ViewGroup
        val cells = (field.getChildAt(1) as android.view.ViewGroup).children.map { it.findViewById<android.widget.ImageView>(R.id.itemImage)!!.drawable.level }
        assertEquals(card.gameField, cells.toList())
        assertEquals(9, card.gameField.size)
    }
}
