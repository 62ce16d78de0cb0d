package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.xslots.client.R
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.galtalin.uikit.components.text_field.DsTextField
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.CasinoServer

/** Login screen: a registered user signs in through the screen, opened by the app's router, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthLoginTest {
    private val server = CasinoServer(0).start()
    private val graph = server.connectApplication()
    private val commands = mutableListOf<Command>()

    @After
    fun tearDown() = server.stop()

    private fun signIn(login: String, password: String): AuthLoginViewModel {
        server.register("ann", "secret", 25.0)
        graph.cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@AuthLoginTest.commands += commands }
        })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = AuthLoginViewModelFactory(graph, AuthLoginParams(null, false, null, false, false, false), graph.cicerone.router)
        val viewModel = ViewModelProvider(activity, factory)[AuthLoginViewModel::class.java]
        viewModel.onAuthClick(login, password, "")
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.stateStore.state.value.loading && System.currentTimeMillis() < end)
        return viewModel
    }

    @Test
    fun theHomeBarsSignInButtonOpensTheSignInScreenWhichSignsInAndOpensTheMainScreen() {
        server.register("ann", "secret", 25.0)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        idleUntil { shown() is MainFragment }

        // The home bar's authorization button.
        val home = { (shown() as MainFragment).childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull() }
        idleUntil { home()?.view != null }
        home()!!.binding.homeNavigationBar.binding.authorizationButtons.authorizationButton.performClick()
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        val view = shown()!!.requireView()
        view.requireViewById<DsTextField>(R.id.login).text = "ann"
        view.requireViewById<DsTextField>(R.id.password).text = "secret"
        view.requireViewById<View>(R.id.loginButton).performClick()
        idleUntil { shown() is MainFragment }

        assertTrue(shown() is MainFragment)
        assertTrue(graph.userSession.hasValidSession())
    }


    @Test
    fun aWrongPasswordIsRefusedAndItsErrorShown() {
        val viewModel = signIn("ann", "wrong")
        assertFalse(graph.userSession.hasValidSession())
        assertEquals(MessageErrorState("Wrong login or password"), runBlocking { withTimeout(5_000) { viewModel.messageState.first() } })
        assertEquals(AuthDataModel.User("ann", "wrong", "", ""), viewModel.stateStore.state.value.authDataErrorModel?.authDataModel)
        assertEquals(emptyList<Command>(), commands)
    }

    @Test
    fun aRefusalAfterComingBackToTheScreenShowsItsTextOnce() {
        server.register("ann", "secret", 25.0)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        idleUntil { shown() is MainFragment }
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
}
