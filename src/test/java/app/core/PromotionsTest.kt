package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** News and promotions: the promotions screen's view model, made by the Application's root graph, when the stand-in cannot be reached. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    private val server = CasinoServer(0).start()
    private lateinit var viewModel: StockViewModel

    @After
    fun tearDown() = server.stop()

    private fun loaded(): StockState {
        val graph = server.connectApplication()
        viewModel = ViewModelProvider(ViewModelStore(), graph.stockViewModelFactory)[StockViewModel::class.java]
        viewModel.loadData()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value == StockState.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun unreachableServerShowsError() {
        server.stop()

        assertTrue(loaded() is StockState.Error)
    }
}
