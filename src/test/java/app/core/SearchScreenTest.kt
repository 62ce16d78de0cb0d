package app.core

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.evvelio.ui_core.view.navigation.MaterialSearchView
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The home tab's search: opened through the tab's router as the home screen's search button does, the typed text lists the stand-in's games; a found game's favourite mark adds it. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** On the main screen [main], presses the home bar's search button and types "card"; gives the home tab and the search screen's view. */
    private fun searchCard(main: MainFragment): Pair<TabContainerFragment, android.view.View> {
        idleUntil { main.childFragmentManager.findFragmentByTag("HOME")?.isResumed == true }
        val home = main.childFragmentManager.findFragmentByTag("HOME") as TabContainerFragment

        // The home bar's search button (its first action).
        idleUntil { home.childFragmentManager.fragments.any { it is HomeSlotsFragment && it.view != null } }
        home.childFragmentManager.fragments.filterIsInstance<HomeSlotsFragment>().single().binding.homeNavigationBar.binding.firstActionButton.performClick()
        idleUntil { home.childFragmentManager.fragments.any { it is SearchFragment && it.view != null } }
        val view = home.childFragmentManager.fragments.filterIsInstance<SearchFragment>().single().requireView()
        view.findViewById<MaterialSearchView>(R.id.searchField)!!.setQuery("card", false)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return home to view
    }

    @Test
    fun theTypedTextListsTheServersGamesHoldingIt() {
        server.connectApplication()
        val activity = launchApp().get()
        val (home, view) = searchCard(activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        assertEquals(listOf("Lucky Card", "Scratch Card"), (0 until list.childCount).map { ((list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString() })

        // The query and its hint read on the search plate; the back button shows and leaves the search.
        val plate = (view.findViewById<MaterialSearchView>(R.id.searchField)!!.getChildAt(0).background as BitmapDrawable).bitmap.getPixel(0, 0)
        val query = view.findViewById<TextView>(R.id.search_src_text)!!
        assertTrue(ColorUtils.calculateContrast(query.currentTextColor, plate) >= 3.0 && ColorUtils.calculateContrast(query.currentHintTextColor, plate) >= 3.0)
        val back = view.findViewById<ImageView>(R.id.btnBack)!!
        assertTrue(back.width > 0 && back.height > 0)
        back.performClick()
        idleUntil { home.childFragmentManager.fragments.none { it is SearchFragment } }
        assertTrue(home.childFragmentManager.fragments.none { it is SearchFragment })
    }

    @Test
    fun aFoundGamesFavouriteMarkAddsItToTheFavouritesPage() {
        val controller = server.launchSignedIn()
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val list = searchCard(main).second.findViewById<RecyclerView>(R.id.recycler_view)!!

        // The first game's favourite mark adds it at the server; the favourites tab's games page lists it.
        list.getChildAt(0).findViewById<android.view.View>(R.id.actionIcon)!!.performClick()
        val graph = (controller.get().application as org.melvorix.slots.presentation.application.ApplicationLoader).appComponent()
        idleUntil { kotlinx.coroutines.runBlocking { graph.favoritesRepository.getFavorites() }.isNotEmpty() }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.requireView().findViewById<android.view.ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(3).performClick()
        val page = { (main.childFragmentManager.findFragmentByTag("FAVORITES") as? TabContainerFragment)?.childFragmentManager?.findFragmentById(R.id.container)
            ?.childFragmentManager?.findFragmentByTag("f0")?.view?.findViewById<FavoriteGamesList>(R.id.list) }
        idleUntil { page()?.childCount == 1 }
        assertEquals("Lucky Card", ((page()!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
