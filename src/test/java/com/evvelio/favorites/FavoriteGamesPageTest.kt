package com.evvelio.favorites

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.core.FavoriteGamesList
import app.core.GamesFavoriteFragment
import app.core.MainFragment
import app.core.NavigationFragment
import app.core.RegistrationRequest
import app.core.TabContainerFragment
import app.core.addFavoriteGame
import app.core.connectApplication
import app.core.idleUntil
import app.core.launchApp
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.core.view.isVisible
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration

/** The favourites tab's games page from the program's start: it lists the player's favourite games from the stand-in, and removes one. */
@RunWith(RobolectricTestRunner::class)
class FavoriteGamesPageTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private lateinit var graph: app.core.AppComponent
    private lateinit var controller: org.robolectric.android.controller.ActivityController<ApplicationActivity>

    /** Signs ann in with "Lucky Seven" as her favourite and opens the favourites tab's games page through the program's start. */
    private fun openPage(): Pair<NavigationFragment, FavoriteGamesList> {
        graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.addGame(7, "Lucky Seven", 1, 1)
        runBlocking {
            graph.loginRepository.login(RegistrationRequest("ann", "secret"))
            graph.addFavoriteGame(7)
        }
        controller = launchApp()
        val activity = controller.get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.childFragmentManager.findFragmentByTag("FAVORITES") as TabContainerFragment
        val favorites = tab.childFragmentManager.findFragmentById(R.id.container) as NavigationFragment
        idleUntil { favorites.childFragmentManager.findFragmentByTag("f0") is GamesFavoriteFragment }
        val list = favorites.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<FavoriteGamesList>(R.id.list)!!
        idleUntil { list.childCount == 1 }
        return favorites to list
    }

    @Test
    fun thePageListsThePlayersFavouritesAndRemovesOne() {
        val (favorites, list) = openPage()
        val row = list.getChildAt(0) as ViewGroup
        assertEquals("Lucky Seven", (row.getChildAt(0) as TextView).text.toString())

        // Its favourite mark removes the game on the server, the list follows, and the delete-all button (nothing left) hides.
        val deleteAll = { favorites.requireView().findViewById<DsNavigationBar>(R.id.navigationBar)!!.findButtonByIconId("DELETE_BUTTON")!! }
        idleUntil { deleteAll().isVisible }
        row.findViewById<android.view.View>(R.id.actionIcon)!!.performClick()
        idleUntil { list.adapter!!.itemCount == 0 && !deleteAll().isVisible }
        assertTrue(runBlocking { graph.favoritesRepository.getFavorites() }.isEmpty())
        assertFalse(deleteAll().isVisible)
    }

    @Test
    fun removingTheLastFavouriteShowsTheEmptyView() {
        val (favorites, list) = openPage()
        val empty = favorites.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<android.view.View>(R.id.empty)!!
        assertFalse(empty.isVisible)
        (list.getChildAt(0) as ViewGroup).findViewById<android.view.View>(R.id.actionIcon)!!.performClick()
        idleUntil { empty.isVisible }
        // No favourites left: the empty view shows in place of the emptied list.
        assertTrue(empty.isVisible)
        assertFalse(list.isVisible)
    }

    @Test
    fun aRemovalCutShortByThePagesPauseEndsItsProgress() {
        val (favorites, list) = openPage()
        val page = favorites.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        val progress = page.findViewById<android.view.View>(R.id.progress)!!
        val overlay = page.findViewById<android.view.View>(R.id.overlay)!!
        // The player marks the game and leaves at once: the pause cancels the removal while it runs.
        (list.getChildAt(0) as ViewGroup).findViewById<android.view.View>(R.id.actionIcon)!!.performClick()
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.resume()
        idleUntil { !progress.isVisible && !overlay.isVisible }
        // Back on the page, nothing is left blocking it.
        assertFalse(progress.isVisible)
        assertFalse(overlay.isVisible)
    }
}
