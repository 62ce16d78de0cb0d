package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Messages: the screen's view model, made by the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun signedInViewModel(): CasinoMessagesViewModel {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.sendMessage("ann", "Welcome", "Your bonus waits")
        server.sendMessage("ann", "Cashback", "Cashback is paid")
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        return ViewModelProvider(ViewModelStore(), graph.messagesViewModelFactory)[CasinoMessagesViewModel::class.java]
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun titles(viewModel: CasinoMessagesViewModel) =
        (viewModel.uiState.value as? MessagesUiState.Content)?.messages?.map { it.title }

    @Test
    fun deletingAMessageLeavesTheOthers() {
        val viewModel = signedInViewModel()
        awaitUntil { titles(viewModel) != null }
        assertEquals(listOf("Welcome", "Cashback"), titles(viewModel))

        viewModel.deleteMessages((viewModel.uiState.value as MessagesUiState.Content).messages[0])
        awaitUntil { titles(viewModel) == listOf("Cashback") }

        assertEquals(listOf("Cashback"), titles(viewModel))
    }

    @Test
    fun confirmedDeleteEmptiesTheList() {
        val viewModel = signedInViewModel()
        awaitUntil { titles(viewModel) != null }

        viewModel.onDeleteMessageConfirmed()
        awaitUntil { viewModel.uiState.value == MessagesUiState.Empty }

        assertEquals(MessagesUiState.Empty, viewModel.uiState.value)
    }
}
