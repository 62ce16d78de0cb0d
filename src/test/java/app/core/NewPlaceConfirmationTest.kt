package app.core

import android.view.View
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** A sign-in from a device the user has not signed in from waits for the code the server sent, typed on the confirmation screen. */
@RunWith(RobolectricTestRunner::class)
class NewPlaceConfirmationTest {
    private val server = CasinoServer(0).start()
    private val graph = server.connectApplication()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSignInFromANewDeviceIsConfirmedByTheSentCodeAndOpensTheMainScreen() {
        server.register("ann", "secret", 25.0)
        server.knownDevice("ann", "ann-phone")
        val activity = launchApp().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val home = { (shown() as MainFragment).childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull() }
        idleUntil { home()?.view != null }
        home()!!.binding.homeNavigationBar.binding.authorizationButtons.authorizationButton.performClick()
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        shown()!!.requireView().requireViewById<DsTextField>(R.id.login).text = "ann"
        shown()!!.requireView().requireViewById<DsTextField>(R.id.password).text = "secret"
        shown()!!.requireView().requireViewById<View>(R.id.loginButton).performClick()

        idleUntil { shown() is ConfirmationNewPlaceFragment && shown()?.view != null }
        assertFalse(graph.userSession.hasValidSession())
        val confirm = shown()!!.requireView()
        val code = confirm.requireViewById<DsTextField>(R.id.tfSmsCode)
        assertEquals("A code to confirm this sign-in was sent to ann", confirm.requireViewById<android.widget.TextView>(R.id.tvMessage).text.toString())
        // Without a code it cannot confirm.
        assertFalse(confirm.requireViewById<DsBottomBar>(R.id.bottomBar).getChildAt(0).isEnabled)

        // A wrong code is refused and shown under the field; the screen stays.
        code.text = if (server.sentSms["ann"] == "1111") "2222" else "1111"
        confirm.requireViewById<DsBottomBar>(R.id.bottomBar).getChildAt(0).performClick()
        idleUntil { (code.getChildAt(2) as android.widget.TextView).text.toString() == "Wrong code" }
        assertEquals("Wrong code", (code.getChildAt(2) as android.widget.TextView).text.toString())
        assertTrue(code.getChildAt(2).isShown && code.isError && shown() is ConfirmationNewPlaceFragment)

        code.text = server.sentSms["ann"]!!
        confirm.requireViewById<DsBottomBar>(R.id.bottomBar).getChildAt(0).performClick()
        idleUntil { shown() is MainFragment }
        assertTrue(shown() is MainFragment)
        assertTrue(graph.userSession.hasValidSession())
    }
}
