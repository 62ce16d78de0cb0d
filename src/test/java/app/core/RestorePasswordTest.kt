package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
}
