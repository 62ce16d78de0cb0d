package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import kotlinx.coroutines.runBlocking
import org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Password change: the screens' view models, made by the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val server = CasinoServer(0).start()
    private val graph = server.connectApplication()
    private val commands = mutableListOf<Command>()

    @After
    fun tearDown() = server.stop()

    private fun checkCurrent(password: String): ChangePasswordViewModel {
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        graph.cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@ChangePasswordTest.commands += commands }
        })
        val viewModel = ViewModelProvider(ViewModelStore(), graph.changePasswordViewModelFactory)[ChangePasswordViewModel::class.java]
        viewModel.onPasswordChanged(password)
        viewModel.onNextClicked()
        awaitUntil { !viewModel.uiState.value.isLoading }
        return viewModel
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!condition() && System.currentTimeMillis() < end)
    }

    @Test
    fun theNewPasswordSignsInAfterTheCurrentOneWasChecked() {
        val viewModel = checkCurrent("secret")
        assertNull(viewModel.errors.value)
        assertTrue(commands.single() is Replace)

        val newPassword = ViewModelProvider(ViewModelStore(), graph.createNewPasswordViewModelFactory("secret"))[CreateNewPasswordViewModel::class.java]
        newPassword.onPasswordChanged("better")
        newPassword.onConfirmPasswordChanged("better")
        newPassword.onSaveClicked()
        awaitUntil { commands.size == 2 }

        assertTrue(runCatching { runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) } }.isFailure)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "better")) }
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        val viewModel = checkCurrent("guess")
        assertEquals("Wrong password", viewModel.errors.value)
        assertEquals(emptyList<Command>(), commands)
    }
}
