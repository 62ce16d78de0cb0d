package app.core

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The stocks tab from the program's start: its root opens on the promotions page, which lists the stand-in's promotions. */
@RunWith(RobolectricTestRunner::class)
class StocksTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()


    @Test
    fun theStocksTabShowsThePromotions() {
        server.connectApplication()
        server.publishBanner(1, "Cashback week", 9, "https://promo.example/cashback")
        server.publishBanner(2, "Welcome pack", 5)
        // A kind the page does not show.
        server.publishBanner(3, "Hidden kind", 32)
        val activity = launchApp().get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.childFragmentManager.findFragmentByTag("STOCKS") as TabContainerFragment
        val stocks = tab.childFragmentManager.findFragmentById(R.id.container) as NavigationStocksFragment
        idleUntil { stocks.childFragmentManager.fragments.any { it is StockFragment } }
        val list = stocks.childFragmentManager.fragments.filterIsInstance<StockFragment>().single().binding.recyclerView
        idleUntil { list.childCount == 2 }

        assertEquals(listOf("Cashback week", "Welcome pack"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
        // A tapped promotion opens its page in the tab, which loads it.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://promo.example/cashback", shadowOf((tab.childFragmentManager.findFragmentById(R.id.container) as WebPromoFragment).view as android.webkit.WebView).lastLoadedUrl)
        // Back shows the tab's root with the tab bar.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.childFragmentManager.findFragmentById(R.id.container) is NavigationStocksFragment && main.binding.bottomBar.visibility == android.view.View.VISIBLE)
    }

    /** The stocks tab's tournaments page, from the program's start; [signIn] signs Ann in once the main screen shows. */
    private fun openTournamentsPage(signIn: Boolean): CasinoTournamentsFragment {
        val graph = server.connectApplication()
        val activity = launchApp().get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        if (signIn) runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.childFragmentManager.findFragmentByTag("STOCKS") as TabContainerFragment
        val stocks = tab.childFragmentManager.findFragmentById(R.id.container) as NavigationStocksFragment
        stocks.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        idleUntil { stocks.childFragmentManager.fragments.any { it is CasinoTournamentsFragment } }
        return stocks.childFragmentManager.fragments.filterIsInstance<CasinoTournamentsFragment>().single()
    }

    @Test
    fun theTournamentsPageShowsTheTournaments() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        server.addTournament(8, "Night cup", 0, 1000.0)
        server.register("ann", "secret", 10.0)
        server.enterTournament("ann", 7)
        val list = openTournamentsPage(signIn = true).binding.recyclerView
        idleUntil { list.childCount == 2 && list.getChildAt(0).findViewById<TextView>(R.id.place)!!.text.isNotEmpty() }

        assertEquals(listOf("Spring race", "Night cup"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
        // The player takes the first place in the tournament entered, and none in the other.
        assertEquals("1", list.getChildAt(0).findViewById<TextView>(R.id.place)!!.text.toString())
        assertEquals(android.view.View.GONE, list.getChildAt(1).findViewById<TextView>(R.id.place)!!.visibility)
    }
}
