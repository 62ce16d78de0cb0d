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

/** The home tab's search: opened through the tab's router as the home screen's search button does, the typed text lists the stand-in's games. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTypedTextListsTheServersGamesHoldingIt() {
        server.connectApplication()
        val activity = launchApp().get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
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

        assertEquals(listOf("Lucky Card", "Scratch Card"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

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

}
