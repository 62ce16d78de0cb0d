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

/** The account tab's view model, made from the root graph, shows the signed-in player's account from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSignedInPlayerSeesTheirNameActiveAccountAndId() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 12.5)
        val viewModel = ViewModelProvider(ViewModelStore(), graph.accountViewModelFactory)[AccountViewModel::class.java]
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }

        val end = System.currentTimeMillis() + 10_000
        while (viewModel.stateStore.value.profileName.isEmpty() || !viewModel.stateStore.value.authorized) {
            if (System.currentTimeMillis() > end) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = viewModel.stateStore.value
        assertEquals(listOf("ann", "12.5", ann.id.toString(), true), listOf(state.profileName, state.balance, state.userId, state.authorized))
    }
}
