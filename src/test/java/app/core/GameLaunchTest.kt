package app.core

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.CasinoServer
import com.evvelio.ui_core.view.navigation.MaterialSearchView
import java.time.Duration

/** A game tapped in the live casino, slots, slots category, home lobby, favourites or search opens through the loading dialog in the game screen, at the URL the stand-in gives; a guest's tap opens the sign-in screen, a failed one tells why. */
@RunWith(RobolectricTestRunner::class)
class GameLaunchTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTappedLiveGameOpensItsPageInTheGameScreen() {
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        val controller = server.launchSignedIn()
        val shown = { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino")))
        val main = shown() as MainFragment
        val list = { main.childFragmentManager.findFragmentByTag("LIVE_CASINO")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        (list()!!.getChildAt(0) as TextView).performClick()

        val webView = { (shown() as? AggregatorGameFragment)?.view?.let { webViews(it) }?.singleOrNull() }
        idleUntil { webView() != null }
        assertEquals(server.domain() + "/games/play?gameId=7", shadowOf(webView()!!).lastLoadedUrl)
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is GameLoadingDialog })
    }

    @Test
    fun aTappedSlotOpensItsPageInTheGameScreen() {
        server.addGame(11, "Lucky Sevens", 0, 5)
        val app = RuntimeEnvironment.getApplication()
        val controller = server.launchSignedIn()
        val shown = { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/slots")))
        val main = shown() as MainFragment
        val list = { main.childFragmentManager.findFragmentByTag("SLOTS")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment2>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val row = { list()?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.firstOrNull { it.text == "Lucky Sevens" } } }
        idleUntil { row() != null }
        // The launcher is locked to portrait; Robolectric does not apply a manifest's lock itself.
        val lock = app.packageManager.getActivityInfo(controller.get().componentName, 0).screenOrientation
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, lock)
        controller.get().requestedOrientation = lock
        row()!!.performClick()

        val webView = { (shown() as? AggregatorGameFragment)?.view?.let { webViews(it) }?.singleOrNull() }
        idleUntil { webView() != null }
        assertEquals(server.domain() + "/games/play?gameId=11", shadowOf(webView()!!).lastLoadedUrl)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, controller.get().requestedOrientation)
        // A turn goes to the activity, which keeps the game's screen (turning here in the test breaks the next Compose test).
        val handled = ActivityInfo.CONFIG_ORIENTATION or ActivityInfo.CONFIG_SCREEN_SIZE
        assertEquals(handled, app.packageManager.getActivityInfo(controller.get().componentName, 0).configChanges and handled)
    }

    @Test
    fun aTappedHomeLobbySlotOpensItsPageInTheGameScreen() {
        val home = homeLobby(server.launchSignedIn())
        awaitFrames { slotsTile(home) != null }
        slotsTile(home)!!.performClick()
        assertTheGameOpens(home.requireActivity(), 1)
    }

    @Test
    fun aGameTheServerCannotOpenClosesItsLoadingDialog() {
        val home = homeLobby(server.launchSignedIn())
        awaitFrames { slotsTile(home) != null }
        server.stop()
        slotsTile(home)!!.performClick()
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(home.requireActivity().supportFragmentManager.fragments.none { it is GameLoadingDialog || it is AggregatorGameFragment })
        // The error handler tells the player why: the error's message.
        assertTrue(texts(home.requireActivity().window.decorView).contains(home.getString(R.string.no_connection_check_network)))
    }

    @Test
    fun aGuestsTappedGameOpensTheSignInScreen() {
        server.connectApplication()
        val home = homeLobby(launchApp())
        awaitFrames { slotsTile(home) != null }
        slotsTile(home)!!.performClick()
        // The launch needs a signed-in player: the error handler opens the sign-in screen.
        val shown = { home.requireActivity().supportFragmentManager.findFragmentById(android.R.id.content) }
        awaitFrames { shown() is AuthLoginFragment }
        assertTrue(shown().toString(), shown() is AuthLoginFragment)
    }

    /** Lucky Card in the home lobby's slots row (its title "Popular"); the 1x-games row only counts its taps. */
    private fun slotsTile(home: HomeSlotsFragment): TextView? = (0 until home.binding.recyclerView.childCount).map { home.binding.recyclerView.getChildAt(it) as ViewGroup }
        .firstOrNull { (it.getChildAt(0) as TextView).text == home.getString(R.string.popular) }?.let { textView(it, "Lucky Card") }

    @Test
    fun aTappedGameOfTheSlotsCategoryOpensItsPageInTheGameScreen() {
        val home = homeLobby(server.launchSignedIn())
        val tab = home.parentFragmentManager
        val popular = { textView(home.binding.recyclerView, home.getString(R.string.popular)) }
        awaitFrames { popular() != null }
        popular()!!.performClick()
        val game = { tab.fragments.filterIsInstance<SlotsCategoryFragment>().singleOrNull()?.view?.let { textView(it, "Wheel of Fortune") } }
        awaitFrames { game() != null }
        game()!!.performClick()
        assertTheGameOpens(home.requireActivity(), 2)
    }

    @Test
    fun aGameFoundBySearchOpensItsPageInTheGameScreen() {
        val home = homeLobby(server.launchSignedIn())
        home.binding.homeNavigationBar.binding.firstActionButton.performClick()
        val search = { home.parentFragmentManager.fragments.filterIsInstance<SearchFragment>().singleOrNull()?.view }
        idleUntil { search() != null }
        search()!!.findViewById<MaterialSearchView>(R.id.searchField)!!.setQuery("scratch", false)
        idleUntil { textView(search()!!, "Scratch Card") != null }
        textView(search()!!, "Scratch Card")!!.performClick()
        assertTheGameOpens(home.requireActivity(), 3)
    }

    @Test
    fun aTappedFavouriteOpensItsPageInTheGameScreen() {
        val controller = signedInApp { addFavoriteGame(2) }
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(3).performClick()
        val row = { main.childFragmentManager.findFragmentByTag("FAVORITES")?.view?.let { textView(it, "Wheel of Fortune") }?.parent as View? }
        idleUntil { row() != null }
        row()!!.performClick()
        assertTheGameOpens(controller.get(), 2)
    }

    /** The app started for a signed-in player (after [prepare] on the root graph), on its main screen. */
    private fun signedInApp(prepare: suspend AppComponent.() -> Unit): ActivityController<ApplicationActivity> {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking {
            graph.loginRepository.login(RegistrationRequest("ann", "secret"))
            graph.prepare()
        }
        return launchApp()
    }

    /** The home tab's lobby, shown. */
    private fun homeLobby(controller: ActivityController<ApplicationActivity>): HomeSlotsFragment {
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val home = { main.childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.takeIf { it.view != null } }
        idleUntil { home() != null }
        return home()!!
    }

    private fun assertTheGameOpens(activity: androidx.fragment.app.FragmentActivity, gameId: Long) {
        val webView = { (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? AggregatorGameFragment)?.view?.let { webViews(it) }?.singleOrNull() }
        idleUntil { webView() != null }
        assertEquals(server.domain() + "/games/play?gameId=$gameId", shadowOf(webView()!!).lastLoadedUrl)
    }

    /** Runs the main looper, its clock moving on so that lists lay their rows out, until [condition] holds (at most 15 s). */
    private fun awaitFrames(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }

    private fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    private fun webViews(view: View): List<WebView> = (view as? WebView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()
}
