package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Wallets: the refill sheet's view model, made from the root graph, falls back to the main account when the saved one is gone. */
@RunWith(RobolectricTestRunner::class)
class WalletsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun awaitState(viewModel: BalanceViewModel, expected: BalanceInfo): BalanceInfo? {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun aSavedAccountTheServerNoLongerListsGivesWayToTheMainOne() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        graph.preferences.putLong("last_balance_id", 500)
        val viewModel = ViewModelProvider(ViewModelStore(), graph.balanceViewModelFactory)[BalanceViewModel::class.java]
        assertEquals(BalanceInfo(ann.id, 10.0), awaitState(viewModel, BalanceInfo(ann.id, 10.0)))
        assertEquals(ann.id, graph.balanceRepository.getLastBalanceId())
    }
}
