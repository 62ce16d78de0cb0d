package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import standin.CasinoServer
import java.time.Duration

/** The home tab from the program's start: its lobby shows the stand-in's games, slots, banners and live casino; the slots tab's lobby. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the program from the launcher; gives the home tab's lobby, once there. */
    private fun launchLobby(): () -> HomeSlotsFragment? {
        val activity = launchApp(untilMainScreen = false).get()
        return { ((activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)?.childFragmentManager?.findFragmentByTag("HOME") as? TabContainerFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull() }
    }

    @Test
    fun theHomeTabListsTheLobbysGames() {
        server.connectApplication()
        server.addGame(7, "Lucky Seven", 1, 1)
        // A banner of a kind the lobby shows, and one of a kind it does not.
        server.publishBanner(5, "Spin week", 9)
        server.publishBanner(6, "Top banner", 24)
        val lobby = launchLobby()

        // The main screen opens on the home tab, whose root is the lobby.
        var shown = emptyList<String>()
        var slots = emptyList<String>()
        val end = System.currentTimeMillis() + 15_000
        while ((!shown.containsAll(listOf("Lucky Seven", "Spin week")) || slots.size < 2) && System.currentTimeMillis() < end) {
            // Frames are drawn as the looper's clock moves on, and the list lays its rows out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            val home = lobby() ?: continue
            shown = texts(home.binding.recyclerView)
            // The slots row, under its title "Popular".
            slots = (0 until home.binding.recyclerView.childCount).map { home.binding.recyclerView.getChildAt(it) }.filterIsInstance<ViewGroup>()
                .firstOrNull { (it.getChildAt(0) as? TextView)?.text == home.getString(com.xslots.client.R.string.popular) }?.let(::texts).orEmpty().drop(1)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Lucky Card", "Lucky Seven", "Wheel of Fortune")))
        assertTrue(slots.toString(), slots.containsAll(listOf("Lucky Card", "Wheel of Fortune")))
        assertTrue(shown.toString(), "Spin week" in shown && "Top banner" !in shown)

        // Signed out, the bar shows the profile and sign-in buttons, not the messages button (HomeNavigationBar.updateAuthState).
        val bar = lobby()!!.binding.homeNavigationBar.binding
        assertEquals(listOf(false, true, true), listOf(bar.secondActionButton, bar.thirdActionButton, bar.authorizationButtons).map { it.isShown })
    }

    @Test
    fun aRegainedConnectionReloadsTheLobbysFailedSections() {
        server.publishBanner(5, "Spin week", 9)
        server.register("ann", "secret", 10.0)
        val graph = server.connectApplication()
        val app = RuntimeEnvironment.getApplication()
        val home = launchLobby()
        val banner = { home()?.let { texts(it.binding.recyclerView).contains("Spin week") } == true }
        awaitFrames(banner)

        // Signed in, the lobby reads its banners again, but the connection is gone: they fail.
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        CheckAuthorizationUseCase(graph.session)()
        awaitFrames { !banner() }
        assertTrue(!banner())

        // The connection comes back: the failed banners load again.
        goOnline()
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        awaitFrames(banner)
        assertTrue(banner())
    }

    @Test
    fun aSignedInPlayersLobbyListsTheTournamentsAndTheDailyTasks() {
        server.register("ann", "secret", 10.0)
        server.addTournament(3, "Spring Cup", 1, 500.0)
        server.giveTask("ann", "Spin 10 times", 3, 10)
        val graph = server.connectApplication()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = RuntimeEnvironment.getApplication()
        val lobby = launchLobby()
        val shown = { lobby()?.let { texts(it.binding.recyclerView) }.orEmpty() }

        // The lobby's tournaments section (HomeSlotsViewModel.loadTournaments) lists the tournaments the server holds.
        awaitFrames { shown().containsAll(listOf("Spring Cup", "Spin 10 times 3/10")) }
        val texts = shown()
        assertTrue(texts.toString(), texts.indexOf(app.getString(com.xslots.client.R.string.tournaments)) in 0 until texts.indexOf("Spring Cup"))
        // The tasks section (the lobby's tasks switch: the player is signed in) lists the player's daily tasks.
        assertTrue(texts.toString(), texts.indexOf(app.getString(com.xslots.client.R.string.daily_quest_title_slots)) in 0 until texts.indexOf("Spin 10 times 3/10"))
    }

    @Test
    fun theSlotsTabOpenedOfflineShowsTheErrorAndOpenedAgainOnlineListsItsGames() {
        server.connectApplication()
        val app = RuntimeEnvironment.getApplication()
        val controller = launchApp()
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val shown = { main.childFragmentManager.findFragmentByTag("SLOTS")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment2>()?.singleOrNull()?.view?.findViewById<View>(com.xslots.client.R.id.recyclerView)?.let(::texts).orEmpty() }

        // The server is gone when the player opens the slots tab: the error and its try-again show.
        server.stop()
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("xslots://open/slots")))
        awaitFrames { shown().isNotEmpty() }
        assertEquals(listOf(app.getString(com.xslots.client.R.string.data_retrieval_error), app.getString(com.xslots.client.R.string.try_again_text)), shown())

        // It is back; the player opens the home tab, then the slots tab again: the lobby loads and lists its games.
        val online = CasinoServer(0).start()
        try {
            online.connectApplication()
            main.requireView().findViewById<ViewGroup>(com.xslots.client.R.id.navigationTabContainer)!!.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("xslots://open/slots")))
            awaitFrames { "Lucky Card" in shown() }
            assertTrue(shown().toString(), shown().containsAll(listOf("Lucky Card", "Wheel of Fortune")))
        } finally {
            online.stop()
        }
    }

    @Test
    fun theHomeBarsRegistrationButtonOpensTheRegistrationForm() {
        server.connectApplication()
        val lobby = launchLobby()
        awaitFrames { lobby()?.view != null }

        lobby()!!.binding.homeNavigationBar.binding.authorizationButtons.registrationButton.performClick()
        val activity = lobby()!!.requireActivity()
        awaitFrames { activity.supportFragmentManager.findFragmentById(android.R.id.content) is RegistrationFormFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is RegistrationFormFragment)
    }

    /** Runs the main looper, its clock moving on so that lists lay their rows out, until [condition] holds (at most 15 s). */
    private fun awaitFrames(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
