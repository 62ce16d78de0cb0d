package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import androidx.core.view.children
import org.galtalin.uikit.components.counter.DsCounter
import org.galtalin.uikit.components.buttons.DsButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import com.evvelio.home.presentation.models.HomeNavBarStateModel
import com.evvelio.home.presentation.models.HomeScreenContentUiState
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Home lobby: the signed-in bar (from the program's start) and the lobby's retry button after every section failed (HomeTabTest shows the sections). */
@RunWith(RobolectricTestRunner::class)
class HomeLobbyTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSignedInPlayerWithOneAccountPlaysOnItUnaskedAndTheBarShowsItWithTheUnreadMessages() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 10.0)
        server.sendMessage("ann", "Hi", "Welcome")
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        // From the program's start: the home tab's lobby, shown and resumed; its own view model.
        val activity = launchApp(untilMainScreen = false).get()
        val lobby = { ((activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)?.childFragmentManager?.findFragmentByTag("HOME") as? TabContainerFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.takeIf { it.isResumed } }
        awaitUntil { lobby() != null }
        val viewModel = ViewModelProvider(lobby()!!)[HomeSlotsViewModel::class.java]

        val expected = HomeNavBarStateModel(true, BalanceInfo(ann.id, 10.0), 1)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.navBarState.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, viewModel.navBarState.value)
        assertEquals(ann.id, graph.balanceRepository.getLastBalanceId())
        shadowOf(Looper.getMainLooper()).idle()
        val bar = lobby()!!.binding.homeNavigationBar.binding
        assertEquals(true, bar.secondActionButton.isShown)
        (bar.btnMessage.parent as ViewGroup).children.filterIsInstance<DsCounter>().single().let { assertEquals(1, it.count); assertEquals(true, it.isShown) }
        assertEquals(true, bar.accountSelection.binding.accountAmount.text.contains("10"))
    }

    @Test
    fun theRetryAfterEverySectionFailedShowsTheSectionsItLoaded() {
        val graph = server.connectApplication()
        server.stop()
        // From the launcher, with the server gone: the start cannot ask it, so the main screen is opened through the app's
        // router as the start opens it; the home tab's lobby, shown and resumed; its own view model.
        val activity = launchApp(untilMainScreen = false).get()
        graph.cicerone.router.newRootScreen(org.melvorix.slots.navigation.MainScreen())
        val lobby = { ((activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)?.childFragmentManager?.findFragmentByTag("HOME") as? TabContainerFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.takeIf { it.isResumed } }
        awaitUntil { lobby() != null }
        val viewModel = ViewModelProvider(lobby()!!)[HomeSlotsViewModel::class.java]
        // The lobby's list shows the screen-wide error with its retry button.
        fun retry(): DsButton? = lobby()!!.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .filterIsInstance<ViewGroup>().flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }.filterIsInstance<DsButton>().singleOrNull { it.isShown }
        awaitUntil { retry() != null }

        // The server is back: the retry button loads the sections again, and the list shows them in place of the error.
        val online = CasinoServer(0).start()
        try {
            online.connectApplication()
            retry()!!.performClick()
            awaitUntil { viewModel.contentUiState.value.slotsContentStateModel.state == ContentState.SUCCESS && retry() == null }
            val shown = HomeScreenContentUiState.from(viewModel.contentUiState.value)
            assertEquals(ContentErrorType.NO_ERROR, shown.error.type)
            assertEquals(null, retry())
            assertEquals(listOf("Lucky Card", "Wheel of Fortune", "Scratch Card"), (shown.sections.single { it.kind == HomeScreenContentUiState.Kind.SLOTS }.content as GamesContent).games.map { it.name })
        } finally {
            online.stop()
        }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Frames are drawn as the looper's clock moves on, and the list lays its rows out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
