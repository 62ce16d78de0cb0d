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

/** Transaction history: the screen's view model, made by the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun betsShowNewestFirst() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 100.0)
        runBlocking {
            graph.loginRepository.login(RegistrationRequest("ann", "secret"))
            val cards = graph.serviceGenerator.getService(LuckyCardApi::class)
            for (bet in listOf(5.0, 7.0)) {
                cards.makeBetGame(graph.userSession.getToken(), LuckyCardRequest(bet, graph.userSession.userId(), 0, BonusType.ALL, "en")).unwrap()
            }
        }
        val viewModel = ViewModelProvider(ViewModelStore(), graph.transactionHistoryViewModelFactory)[TransactionHistoryViewModel::class.java]

        viewModel.loadHistory(false)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.transactionHistoryState.value == InitialTransactionHistoryState && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val content = viewModel.transactionHistoryState.value as TransactionHistoryContent
        assertEquals(listOf(-7.0, -5.0), content.items.map { it.sum })
    }
}
