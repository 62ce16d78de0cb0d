package com.evvelio.favorites

import android.os.Looper
import android.view.ViewGroup
import android.view.View
import androidx.core.view.isVisible
import app.core.DialogView2
import app.core.FavoriteGamesList
import app.core.GameConstants
import app.core.GamesFavoriteFragment
import app.core.idleUntil
import app.core.MainFragment
import app.core.NavigationFragment
import app.core.RegistrationRequest
import app.core.TabContainerFragment
import app.core.TokenResponse
import app.core.addFavoriteGame
import app.core.connectApplication
import app.core.launchApp
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration

/** The favourites tab from the program's start: its root screen reads the player's favourites from the stand-in (again when the player signs in) and deletes them all. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()


    @Test
    fun theFavouritesTabOffersToDeleteThePlayersFavourites() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.addGame(7, "Lucky Seven", 1, 1)
        runBlocking {
            graph.loginRepository.login(RegistrationRequest("ann", "secret"))
            graph.addFavoriteGame(7)
        }
        // The app starts signed out (no token kept); the player signs in with the tab shown.
        graph.userSession.save(TokenResponse())
        val activity = launchApp().get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment

        // Past the tabs' click throttle, the favourites tab shows its root screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.childFragmentManager.findFragmentByTag("FAVORITES") as TabContainerFragment
        val favorites = tab.childFragmentManager.findFragmentById(R.id.container) as NavigationFragment
        val bar = favorites.requireView().findViewById<DsNavigationBar>(R.id.navigationBar)!!
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(bar.findButtonByIconId("DELETE_BUTTON")!!.isVisible)
        // The slots page, shown signed out, lists the favourites once the player signs in.
        val list = { (favorites.childFragmentManager.findFragmentByTag("f0") as? GamesFavoriteFragment)?.view?.findViewById<FavoriteGamesList>(R.id.list) }
        idleUntil { list() != null }
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        idleUntil { bar.findButtonByIconId("DELETE_BUTTON")?.isVisible == true }

        assertTrue(bar.findButtonByIconId("DELETE_BUTTON")!!.isVisible)
        idleUntil { list()?.adapter?.itemCount == 1 }
        assertEquals(1, list()!!.adapter!!.itemCount)

        // Confirmed, the delete button clears them on the server, and the slots page's list follows.
        bar.findButtonByIconId("DELETE_BUTTON")!!.performClick()
        val dialog = { favorites.childFragmentManager.fragments.filterIsInstance<GameConstants>().singleOrNull()?.takeIf { it.dialog != null } }
        idleUntil { dialog() != null }
        (dialog()!!.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
        idleUntil { list()!!.adapter!!.itemCount == 0 }
        assertTrue(runBlocking { graph.favoritesRepository.getFavorites() }.isEmpty())
        assertEquals(0, list()!!.adapter!!.itemCount)
    }
}
