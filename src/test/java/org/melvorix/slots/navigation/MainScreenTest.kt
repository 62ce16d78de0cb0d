package org.melvorix.slots.navigation

import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.MainFragment
import app.core.launchApp
import app.core.AuthLoginFragment
import app.core.HomeSlotsFragment
import app.core.idleUntil
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.core.TabContainerFragment
import com.xslots.client.R
import app.core.connectApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CasinoServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** Starts the program from the launcher (online, on the stand-in) and gives the activity once it shows the main screen. */
    private fun launchToTheMainScreen(): ApplicationActivity = launchApp().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun mainScreenShowsItsTabsAndSwitchesTabOnAClick() {
        server.connectApplication()
        val activity = launchToTheMainScreen()

        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val tabs = main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!
        val tags = (0 until tabs.childCount).map { tabs.getChildAt(it).tag }
        assertEquals(listOf("HOME", "STOCKS", "CASHBACK", "FAVORITES", "ACCOUNT_GAMES"), tags)
        assertEquals("HOME", main.binding.bottomBar.selectedTabTag)
        assertTrue(main.childFragmentManager.findFragmentByTag("HOME") is TabContainerFragment)

        // Past the tabs' click throttle, a click on the cashback tab shows its container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("CASHBACK", main.binding.bottomBar.selectedTabTag)
        val cashback = main.childFragmentManager.findFragmentByTag("CASHBACK")!!
        assertTrue(cashback is TabContainerFragment && cashback.isVisible)
        assertTrue(main.childFragmentManager.findFragmentByTag("HOME")!!.isHidden)
    }

    @Test
    fun afterBackFromTheSignInScreenTheMainScreenStillHasItsTabs() {
        server.connectApplication()
        val activity = launchToTheMainScreen()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val home = { (shown() as MainFragment).childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.findFragmentById(R.id.container) as? HomeSlotsFragment }
        idleUntil { home()?.view != null }
        home()!!.binding.homeNavigationBar.binding.authorizationButtons.authorizationButton.performClick()
        idleUntil { shown() is AuthLoginFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { (shown() as? MainFragment)?.view != null }
        assertEquals(5, shown()!!.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)?.childCount)
    }

    @Test
    fun clickingTheShownTabAgainTakesItBackToItsRoot() {
        server.connectApplication()
        val activity = launchToTheMainScreen()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val home = main.childFragmentManager.findFragmentByTag("HOME") as TabContainerFragment

        val router = main.getRouter()
        router.navigateTo(FragmentScreen("first") { Fragment() })
        router.navigateTo(FragmentScreen("second") { Fragment() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, home.childFragmentManager.backStackEntryCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, home.childFragmentManager.backStackEntryCount)

        // The root is no back-stack entry: one screen over it is already more than the root.
        router.navigateTo(FragmentScreen("third") { Fragment() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, home.childFragmentManager.backStackEntryCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, home.childFragmentManager.backStackEntryCount)
    }

    @Test
    fun withNotificationsOffTheFirstLaunchesAskForThePermissionThenTheDialogUpToTheLimit() {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val prefs = app.appComponent.preferences.sharedPreferences()
        server.connectApplication()
        val states = (1..4).map {
            val activity = launchToTheMainScreen()
            val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
            listOfNotNull(main.viewModel.notificationState.value.javaClass.simpleName, shadowOf(activity).lastRequestedPermission?.requestedPermissions?.single(),
                main.childFragmentManager.findFragmentByTag("REQUEST_NOTIFICATION_DIALOG_KEY")?.let { "dialog" }).joinToString(" ")
        }
        // Launches 1 and 2 request the permission, 3 shows the dialog, 4 is past the limit of 3.
        val ask = "RequestPermission android.permission.POST_NOTIFICATIONS"
        assertEquals(listOf(ask, ask, "ShowDialog dialog", "Idle"), states)
        assertEquals(3, prefs.getInt("OPEN_COUNT", 0))
    }
}
