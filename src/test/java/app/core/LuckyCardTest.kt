package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** The lucky card game: a bet over the balance, through the view model the root graph makes, is refused (LuckyCardScreenTest plays a round). */
@RunWith(RobolectricTestRunner::class)
class LuckyCardTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun play(money: Double, bet: Double): LuckyCardViewModel {
        val graph = server.connectApplication()
        server.register("ann", "secret", money)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val viewModel = ViewModelProvider(ViewModelStore(), graph.luckyCardViewModelFactory)[LuckyCardViewModel::class.java]
        viewModel.onCardClicked(CardSuitCode.RED, bet)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.resultState.value == null && viewModel.errorState.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    @Test
    fun aBetOverTheBalanceIsRefused() {
        val viewModel = play(5.0, 10.0)
        assertEquals("Insufficient funds", viewModel.errorState.value)
        assertNull(viewModel.resultState.value)
        assertTrue(viewModel.choiceEnabled.value)
        assertEquals(5.0, server.balance("ann"), 0.001)
    }
}
