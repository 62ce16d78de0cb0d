package app.core

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration

/** A tournament tapped in the stocks tab's tournaments page opens its screen, which shows the tournament's full info from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TournamentScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** Signs "ann" in from the program's start and taps the first tournament of the stocks tab's tournaments page. */
    private fun openFirstTournament(): Pair<ApplicationActivity, TournamentFullInfoFragment> {
        val graph = server.connectApplication()
        val activity = launchApp().get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.childFragmentManager.findFragmentByTag("STOCKS") as TabContainerFragment
        val stocks = tab.childFragmentManager.findFragmentById(R.id.container) as NavigationStocksFragment
        stocks.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        idleUntil { stocks.childFragmentManager.fragments.any { it is CasinoTournamentsFragment } }
        val list = stocks.childFragmentManager.fragments.filterIsInstance<CasinoTournamentsFragment>().single().binding.recyclerView
        idleUntil { list.childCount == 2 }

        list.getChildAt(0).performClick()
        idleUntil { (tab.childFragmentManager.findFragmentById(R.id.container) as? TournamentFullInfoFragment)?.view?.findViewById<TextView>(R.id.titleText) != null }
        return activity to tab.childFragmentManager.findFragmentById(R.id.container) as TournamentFullInfoFragment
    }

    @Test
    fun aTappedTournamentOpensItsScreen() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        server.addTournament(8, "Night cup", 0, 1000.0)
        server.register("ann", "secret", 10.0)
        val (activity, screen) = openFirstTournament()
        val toolbar = screen.requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)!!
        idleUntil { toolbar.title?.isNotEmpty() == true }

        assertEquals(7L, screen.tournamentId)
        assertEquals("Spring race", toolbar.title.toString())
        val status = screen.requireView().findViewById<ViewGroup>(R.id.statusChip)!!.findViewById<TextView>(R.id.label)!!
        assertEquals(activity.getString(R.string.tournament_status_active), status.text.toString())
    }

    @Test
    fun theResultsTabListsTheTournamentsPlaces() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        server.addTournament(8, "Night cup", 0, 1000.0)
        val bob = server.register("bob", "secret", 10.0)
        val ann = server.register("ann", "secret", 10.0)
        server.enterTournament("bob", 7)
        server.enterTournament("ann", 7)
        val (activity, screen) = openFirstTournament()
        val tabs = screen.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        assertEquals(activity.getString(R.string.results), tabs.getTabAt(2)!!.text.toString())

        tabs.getTabAt(2)!!.select()
        idleUntil { (screen.childFragmentManager.fragments.filterIsInstance<TournamentResultFragment>().singleOrNull()?.binding?.list?.childCount ?: 0) == 2 }
        val list = screen.childFragmentManager.fragments.filterIsInstance<TournamentResultFragment>().single().binding.list
        val rows = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvPlace)!!.text.toString() to list.getChildAt(it).findViewById<TextView>(R.id.tvPlayer)!!.text.toString() }
        assertEquals(listOf("1" to bob.id.toString(), "2" to ann.id.toString()), rows)
    }

    @Test
    fun theGamesTabListsTheTournamentsGamesAndATappedOneOpens() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        server.addTournament(8, "Night cup", 0, 1000.0)
        server.addTournamentGame(7, 3)
        server.addTournamentGame(7, 1)
        server.register("ann", "secret", 10.0)
        val (activity, screen) = openFirstTournament()
        val tabs = screen.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        assertEquals(activity.getString(R.string.games), tabs.getTabAt(1)!!.text.toString())

        tabs.getTabAt(1)!!.select()
        val list = { screen.childFragmentManager.fragments.filterIsInstance<TournamentsGamesFragment>().singleOrNull()?.binding?.gamesCollection }
        idleUntil { (list()?.childCount ?: 0) == 2 }
        assertEquals(listOf("Scratch Card", "Lucky Card"), (0 until 2).map { (list()!!.getChildAt(it) as TextView).text.toString() })

        list()!!.getChildAt(0).performClick()
        val webView = { (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? AggregatorGameFragment)?.view?.let { webViews(it) }?.singleOrNull() }
        idleUntil { webView() != null }
        assertEquals(server.domain() + "/games/play?gameId=3", shadowOf(webView()!!).lastLoadedUrl)
    }

    @Test
    fun theConditionsTabShowsTheTournamentsConditions() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        server.addTournament(8, "Night cup", 0, 1000.0)
        server.setTournamentConditions(7, "Bets from 1 EUR count")
        server.register("ann", "secret", 10.0)
        val (activity, screen) = openFirstTournament()
        val tabs = screen.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        assertEquals(activity.getString(R.string.casino_tournaments_conditions), tabs.getTabAt(3)!!.text.toString())

        tabs.getTabAt(3)!!.select()
        val list = { screen.childFragmentManager.fragments.filterIsInstance<TournamentsConditionsFragment>().singleOrNull()?.binding?.recyclerView }
        idleUntil { (list()?.childCount ?: 0) == 1 }
        val row = list()!!.getChildAt(0)
        assertEquals("Spring race" to "Bets from 1 EUR count", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString() to row.findViewById<TextView>(R.id.tvContent)!!.text.toString())
    }

    /** Opens "ann"'s tournament 7 through its registration link (which enrols) and returns the screen's dialog title and message once one shows. */
    private fun openRegistrationLink(): Pair<TournamentFullInfoFragment, List<String>> {
        val graph = server.connectApplication()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val controller = launchApp()
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("xslots://open/bonus/casino/tournaments/7?link=registration")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val screen = { main.childFragmentManager.findFragmentByTag("STOCKS")?.childFragmentManager?.findFragmentById(R.id.container) as? TournamentFullInfoFragment }
        val dialog = { screen()?.childFragmentManager?.fragments?.filterIsInstance<GameConstants>()?.singleOrNull()?.takeIf { it.dialog != null } }
        idleUntil { dialog() != null }
        return screen()!! to dialog()!!.dialogFields.let { listOf(it.title.toString(), it.message.toString()) }
    }

    @Test
    fun aTournamentsRegistrationLinkEnrolsThePlayer() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        val bob = server.register("bob", "secret", 10.0)
        val ann = server.register("ann", "secret", 10.0)
        server.enterTournament("bob", 7)
        val (screen, dialog) = openRegistrationLink()
        assertEquals(listOf(screen.getString(R.string.app_win_congratulations), screen.getString(R.string.tournamnet_enrolled_success)), dialog)

        // The player now takes part: the results page lists "ann" after "bob".
        screen.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        val list = { screen.childFragmentManager.fragments.filterIsInstance<TournamentResultFragment>().singleOrNull()?.binding?.list }
        idleUntil { (list()?.childCount ?: 0) == 2 }
        assertEquals(listOf(bob.id.toString(), ann.id.toString()), (0 until 2).map { list()!!.getChildAt(it).findViewById<TextView>(R.id.tvPlayer)!!.text.toString() })
    }

    @Test
    fun aGuestsRegistrationLinkOpensTheSignInScreenInstead() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        server.connectApplication()
        val controller = launchApp()
        val shown = { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) }
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("xslots://open/bonus/casino/tournaments/7?link=registration")))
        idleUntil { shown() is AuthLoginFragment }
        assertTrue(shown() is AuthLoginFragment)
    }

    @Test
    fun aRefusedEnrolmentShowsTheServersMessage() {
        server.addTournament(7, "Spring race", 2, 5000.0)
        server.register("ann", "secret", 10.0)
        val (screen, dialog) = openRegistrationLink()
        assertEquals(listOf(screen.getString(R.string.tournamenet_dialor_title), "The tournament is over"), dialog)
    }

    private fun webViews(view: android.view.View): List<android.webkit.WebView> = (view as? android.webkit.WebView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()
}
