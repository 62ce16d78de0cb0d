package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** News and promotions: the promotions screen's view model, made by the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    private val server = CasinoServer(0).start()
    private val commands = mutableListOf<Command>()
    private lateinit var viewModel: StockViewModel

    @After
    fun tearDown() = server.stop()

    private fun loaded(): StockState {
        val graph = server.connectApplication()
        graph.cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@PromotionsTest.commands += commands }
        })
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
    fun promotionsOfShownKindsLoadAndOpenTheirPage() {
        server.publishBanner(1, "Cashback week", 9, "https://promo.example/cashback")
        server.publishBanner(2, "Welcome pack", 5)
        server.publishBanner(3, "Hidden kind", 32)

        val state = loaded() as StockState.Content

        assertEquals(listOf("Cashback week", "Welcome pack"), state.banners.map { it.title })

        viewModel.onBannerClick(state.banners[0])
        shadowOf(Looper.getMainLooper()).idle()
        val page = ((commands.last() as Forward).screen as FragmentScreen).createFragment(FragmentFactory()) as WebPromoFragment
        assertEquals("https://promo.example/cashback", page.urlArgDelegate)
    }

    @Test
    fun unreachableServerShowsError() {
        server.stop()

        assertTrue(loaded() is StockState.Error)
    }
}
