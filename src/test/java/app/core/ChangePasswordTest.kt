package app.core

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import kotlinx.coroutines.runBlocking
import org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Password change: the screens, opened by the app's router, and their view models from the root graph, against the stand-in. */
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
    fun thePasswordChangeScreensOpenedByTheAppsRouterSetTheNewPassword() {
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        awaitUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }
        fun <T : Fragment> shown(type: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.takeIf { it.view != null }

        activity.getRouter().navigateTo(graph.passwordScreenFactory.getPasswordChangeFragment(NavigationEnum.PERSONAL_AREA))
        awaitUntil { shown(ChangePasswordFragment::class.java) != null }
        shown(ChangePasswordFragment::class.java)!!.binding.run {
            passwordInput.textView.setText("secret")
            (bottomBar.getChildAt(0)).performClick()
        }
        awaitUntil { shown(CreateNewPasswordFragment::class.java) != null }
        shown(CreateNewPasswordFragment::class.java)!!.viewBinding.run {
            passwordField.textView.setText("better")
            confirmPasswordField.textView.setText("better")
            bottomBar.getChildAt(0).performClick()
        }
        awaitUntil { shown(CreateNewPasswordFragment::class.java) == null }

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
