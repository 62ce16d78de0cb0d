package app.core

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Password change: the screens the security settings open, and their view models from the root graph, against the stand-in. */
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
    fun theSecuritySettingsPasswordRowLeadsThroughThePasswordChangeScreensToTheNewPassword() {
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        // The account tab's security button, then the security settings' password row.
        val main = openAccountTab(app)
        val activity = main.requireActivity()
        fun <T : Fragment> shown(type: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.takeIf { it.view != null }
        val security = app.getString(R.string.security_slots)
        val button = { composeNodes(main.requireView()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == security } } }
        awaitUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        val passwordTitle = app.getString(R.string.security_password_title_slots)
        val passwordRow = {
            val list = generateSequence(listOf<Fragment>(main)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
                .flatten().filterIsInstance<SecuritySectionFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)!!.text.toString() == passwordTitle }
        }
        awaitUntil { passwordRow()?.isEnabled == true }
        passwordRow()!!.performClick()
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
        // Saved, the screens closed.
        assertEquals(null, shown(CreateNewPasswordFragment::class.java) ?: shown(ChangePasswordFragment::class.java))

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
