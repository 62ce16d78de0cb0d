package app.core

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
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
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    fun aRegisteredEmailsRestoreReachesTheServer() {
        restore("ann@mail.example")
        assertEquals(listOf("ann@mail.example"), server.restoreRequests)
        assertTrue(commands.single() is Forward)
    }

    @Test
    fun anUnknownEmailIsRefused() {
        val viewModel = restore("bob@mail.example")
        assertEquals("No account has this e-mail", runBlocking { viewModel.actions.first() })
        assertEquals(emptyList<Command>(), commands)
    }

    @Test
    fun theLoginScreensRestoreButtonSendsTheTypedEmail() {
        server.register("ann@mail.example", "secret", 0.0)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        idleUntil { shown() is MainFragment }
        val router = activity.getRouter()
        commandQueueOf(router).apply { add(EventEntry(EventNames, LoginCommand)) }.forEach { router.processCommand(it.name, it.command) }
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        shown()!!.requireView().requireViewById<View>(R.id.restoreButton).performClick()
        idleUntil { shown() is RestoreByEmailFragment && shown()?.view != null }
        val view = shown()!!.requireView()
        view.requireViewById<DsTextField>(R.id.emailField).text = "ann@mail.example"
        (view.requireViewById<android.view.ViewGroup>(R.id.bottomBar).getChildAt(0)).performClick()
        idleUntil { server.restoreRequests.isNotEmpty() && shown() !is RestoreByEmailFragment }

        assertEquals(listOf("ann@mail.example"), server.restoreRequests)
        assertTrue(shown() !is RestoreByEmailFragment)
    }

}
