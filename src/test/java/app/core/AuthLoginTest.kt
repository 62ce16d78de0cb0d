package app.core

import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField
import org.galtalin.uikit.components.text_field.DsTextField
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.CasinoServer

/** Login screen: a registered user signs in through the screen, opened by the app's router, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthLoginTest {
    private val server = CasinoServer(0).start()
    private val graph = server.connectApplication()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHomeBarsSignInButtonOpensTheSignInScreenWhichSignsInAndOpensTheMainScreen() {
        server.register("ann", "secret", 25.0)
        val activity = launchApp().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }

        // The home bar's authorization button.
        val home = { (shown() as MainFragment).childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull() }
        idleUntil { home()?.view != null }
        home()!!.binding.homeNavigationBar.binding.authorizationButtons.authorizationButton.performClick()
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        val view = shown()!!.requireView()
        // Spaces typed into the login and password are left out.
        view.requireViewById<DsTextField>(R.id.login).text = "ann "
        view.requireViewById<DsTextField>(R.id.password).text = "sec ret"
        view.requireViewById<View>(R.id.loginButton).performClick()
        idleUntil { shown() is MainFragment }

        assertTrue(shown() is MainFragment)
        assertTrue(graph.userSession.hasValidSession())
        // The main screen is the new root: Back does not return to the sign-in screen.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        // Its home tab shows the tab's root again.
        idleUntil { home()?.view != null }
        assertTrue(home()?.view != null)
    }


    @Test
    fun aSignInFromTheLoginLinkMakesTheMainScreenTheAppsRootNotATabsScreen() {
        server.register("ann", "secret", 25.0)
        val activity = launchApp().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val first = shown() as MainFragment

        // The link goes through the forwarding activity; the sign-in form opens in the shown (home) tab.
        org.robolectric.Robolectric.buildActivity(org.melvorix.slots.presentation.main.IntentForwardingActivity::class.java,
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("xslots://open/login"))).create()
        val form = { first.childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.findFragmentById(R.id.container) as? AuthLoginFragment }
        idleUntil { form()?.view != null }
        val view = form()!!.requireView()
        view.requireViewById<DsTextField>(R.id.login).text = "ann"
        view.requireViewById<DsTextField>(R.id.password).text = "secret"
        view.requireViewById<View>(R.id.loginButton).performClick()
        idleUntil { shown() !== first }

        // One main screen, the activity's: none inside a tab.
        val all = generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten().toList()
        assertEquals(listOf(shown()), all.filterIsInstance<MainFragment>())
        assertTrue(graph.userSession.hasValidSession())
    }


    @Test
    fun aRefusalAfterComingBackToTheScreenShowsItsTextOnce() {
        server.register("ann", "secret", 25.0)
        val activity = launchApp().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val router = activity.getRouter()
        router.processCommand(EventNames, LoginCommand)
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        val refuse = {
            val view = shown()!!.requireView()
            view.requireViewById<DsTextField>(R.id.login).text = "ann"
            view.requireViewById<DsTextField>(R.id.password).text = "wrong"
            val before = ShadowToast.shownToastCount()
            view.requireViewById<View>(R.id.loginButton).performClick()
            idleUntil { ShadowToast.shownToastCount() > before }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(before + 1, ShadowToast.shownToastCount())
            assertEquals("Wrong login or password", ShadowToast.getTextOfLatestToast())
        }
        refuse()
        assertFalse(graph.userSession.hasValidSession())
        // The screen's view goes (the restore screen replaces it) and comes back: the told refusal is not told again.
        shown()!!.requireView().requireViewById<View>(R.id.restoreButton).performClick()
        idleUntil { shown() is RestoreByEmailFragment }
        val told = ShadowToast.shownToastCount()
        router.exit()
        idleUntil { shown() is AuthLoginFragment && shown()!!.isResumed }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(told, ShadowToast.shownToastCount())
        refuse()
    }

    @Test
    fun aPhoneRegisteredUserSwitchesToThePhoneFieldAndSignsInByNumber() {
        // No country is picked, so the phone field has no dialling code: the login sent is the typed number's digits.
        server.register("79123456789", "secret", 25.0)
        val activity = launchApp().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val home = { (shown() as MainFragment).childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.findFragmentById(R.id.container) as? HomeSlotsFragment }
        idleUntil { home()?.view != null }
        home()!!.binding.homeNavigationBar.binding.authorizationButtons.authorizationButton.performClick()
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        val view = shown()!!.requireView()
        val phone = view.requireViewById<DsPhoneTextField>(R.id.phoneField)

        view.requireViewById<View>(R.id.changeLoginTypeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(phone.isShown)
        assertFalse(view.requireViewById<View>(R.id.login).isShown)
        (phone.getChildAt(1) as EditText).setText("+7 912 345-67-89")
        view.requireViewById<DsTextField>(R.id.password).text = "secret"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.requireViewById<View>(R.id.loginButton).performClick()
        idleUntil { shown() is MainFragment }

        assertTrue(shown() is MainFragment)
        assertTrue(graph.userSession.hasValidSession())
    }
}
