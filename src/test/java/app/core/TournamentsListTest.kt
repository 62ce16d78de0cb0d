package app.core

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Tournaments list: with no tournaments on the stand-in the list's view model shows its placeholder (StocksTabTest lists them). */
@RunWith(RobolectricTestRunner::class)
class TournamentsListTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun signedInViewModel(vararg ids: Long): TournamentsViewModel {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        return TournamentsViewModel(ids.toList(), graph.tournamentsRepository, LottieConfigurator(), graph.dispatchers)
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun noTournamentsShowThePlaceholder() {
        val viewModel = signedInViewModel()

        viewModel.loadTournaments()
        awaitUntil { viewModel.state.value != null }

        assertEquals(emptyList<TournamentInfo>(), viewModel.state.value)
        assertEquals(com.xslots.client.R.string.tournaments_placeholder, viewModel.placeholder.value!!.message)
    }
}
