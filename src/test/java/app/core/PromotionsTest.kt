package app.core

import android.os.Looper
import android.view.ViewGroup
import com.xslots.client.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** News and promotions: the promotions page's view model (the stocks tab opened from the program's start) when the stand-in cannot be reached. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** Starts the program, stops the stand-in and opens the stocks tab; gives its promotions page's state once loaded. */
    private fun loaded(): StockState {
        server.connectApplication()
        val activity = launchApp().get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()

        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.childFragmentManager.findFragmentByTag("STOCKS") as TabContainerFragment
        val stocks = tab.childFragmentManager.findFragmentById(R.id.container) as NavigationStocksFragment
        val page = { stocks.childFragmentManager.fragments.filterIsInstance<StockFragment>().singleOrNull() }
        idleUntil { page()?.view != null }
        val viewModel = page()!!.viewModelLazy.value
        idleUntil { viewModel.state.value != StockState.Loading }
        return viewModel.state.value
    }

    @Test
    fun unreachableServerShowsError() {
        assertTrue(loaded() is StockState.Error)
    }
}
