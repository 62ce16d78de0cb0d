package app.core

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.xslots.client.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.galtalin.uikit.components.text_field.DsTextField
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Password restore by e-mail: the screen's view model, made by the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest {
    private val server = CasinoServer(0).start()
    private val graph = server.connectApplication()
    private val commands = mutableListOf<Command>()

    @After
    fun tearDown() = server.stop()

    private fun restore(email: String): RestorePasswordViewModel {
        server.register("ann@mail.example", "secret", 0.0)
        graph.cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@RestorePasswordTest.commands += commands }
        })
        val viewModel = ViewModelProvider(ViewModelStore(), graph.restorePasswordViewModelFactory)[RestorePasswordViewModel::class.java]
        viewModel.onEmailEntered(email)
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.loadingState.value && System.currentTimeMillis() < end)
        return viewModel
    }

    @Test
    fun anUnknownEmailIsRefused() {
        val viewModel = restore("bob@mail.example")
        assertEquals("No account has this e-mail", runBlocking { viewModel.actions.first() })
        assertEquals(emptyList<Command>(), commands)
    }

    /**
     * From the program's start as a guest: the home bar's sign-in button, the sign-in screen's restore button, [email]
     * sent from the restore screen, and the confirmation screen's second button, which has the code e-mailed; gives
     * what the activity shows once the code check opens.
     */
    private fun openTheCodeCheck(email: String): () -> androidx.fragment.app.Fragment? {
        val activity = launchApp().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val home = { (shown() as MainFragment).childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull() }
        idleUntil { home()?.view != null }
        home()!!.binding.homeNavigationBar.binding.authorizationButtons.authorizationButton.performClick()
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        shown()!!.requireView().requireViewById<View>(R.id.restoreButton).performClick()
        idleUntil { shown() is RestoreByEmailFragment && shown()?.view != null }
        val view = shown()!!.requireView()
        view.requireViewById<DsTextField>(R.id.emailField).text = email
        (view.requireViewById<android.view.ViewGroup>(R.id.bottomBar).getChildAt(0)).performClick()
        idleUntil { shown() is SendConfirmationEmailFragment && shown()?.view != null }
        assertEquals(listOf(email), server.restoreRequests)

        (shown()!!.requireView().requireViewById<android.view.ViewGroup>(R.id.bottomBar).getChildAt(1)).performClick()
        idleUntil { shown() is CheckEmailFragment && shown()?.view != null }
        return shown
    }

    @Test
    fun theLoginScreensRestoreButtonLeadsThroughTheEmailedCodeToANewPasswordThatSignsIn() {
        server.register("ann@mail.example", "secret", 0.0)
        // The restore request goes behind the server's captcha, solved on the device.
        server.requireCaptcha()
        val shown = openTheCodeCheck("ann@mail.example")
        var view = shown()!!.requireView()
        val code = server.sentEmails["ann@mail.example"]!!
        val field = view.requireViewById<DsTextField>(R.id.textField)
        field.text = if (code == "1000") "1001" else "1000"
        (view.requireViewById<android.view.ViewGroup>(R.id.bottomBar).getChildAt(0)).performClick()
        idleUntil { field.isError }
        assertEquals("Wrong code", (field.getChildAt(2) as android.widget.TextView).text.toString())
        field.text = code
        (view.requireViewById<android.view.ViewGroup>(R.id.bottomBar).getChildAt(0)).performClick()
        idleUntil { shown() is CreateNewPasswordFragment && shown()?.view != null }
        // The right code was sent with the error state cleared: the helper line no longer shows the old error.
        assertEquals(android.view.View.GONE, field.getChildAt(2).visibility)
        (shown() as CreateNewPasswordFragment).viewBinding.run {
            passwordField.textView.setText("better")
            confirmPasswordField.textView.setText("better")
            bottomBar.getChildAt(0).performClick()
        }
        // Saving goes back to the sign-in screen, where the new password signs in.
        idleUntil { shown() is AuthLoginFragment && shown()!!.isResumed }
        view = shown()!!.requireView()
        view.requireViewById<DsTextField>(R.id.login).text = "ann@mail.example"
        view.requireViewById<DsTextField>(R.id.password).text = "better"
        view.requireViewById<View>(R.id.loginButton).performClick()
        idleUntil { shown() is MainFragment }

        assertTrue(graph.userSession.hasValidSession())
    }

    @Test
    fun anEmailTwoAccountsHoldListsThemAfterTheCodeAndThePickedOneGetsTheNewPassword() {
        server.register("ann@mail.example", "secret", 0.0)
        server.register("ann2", "other", 0.0)
        server.secure("ann2", "", "ann@mail.example", false)
        val shown = openTheCodeCheck("ann@mail.example")
        val view = shown()!!.requireView()
        view.requireViewById<DsTextField>(R.id.textField).text = server.sentEmails["ann@mail.example"]!!
        (view.requireViewById<android.view.ViewGroup>(R.id.bottomBar).getChildAt(0)).performClick()
        idleUntil { shown() is AccountChoiceFragment && (shown() as AccountChoiceFragment).viewBinding.rvAccounts.childCount == 2 }
        // The rows sit on one rounded background, inset by its margin (the first commit's RoundedDividerDecoration).
        val rows = (shown() as AccountChoiceFragment).viewBinding.rvAccounts
        assertEquals(rows.resources.getDimensionPixelSize(R.dimen.space_4), rows.getChildAt(0).left)
        val row = rows.getChildAt(1) as android.widget.TextView
        assertEquals("Account id: 2", row.text.toString())
        row.performClick()
        idleUntil { shown() is CreateNewPasswordFragment && shown()?.view != null }
        (shown() as CreateNewPasswordFragment).viewBinding.run {
            passwordField.textView.setText("better")
            confirmPasswordField.textView.setText("better")
            bottomBar.getChildAt(0).performClick()
        }
        idleUntil { server.login("ann2", "better") != null }
        assertTrue(server.login("ann2", "better") != null)
        assertTrue(server.login("ann@mail.example", "secret") != null)
    }
}
