package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** The 1x games jackpot: the screen's view model, made by the graph the Application serves, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class JackpotTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun loadedState(signIn: Boolean): JackpotLoadState {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        if (signIn) runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val factory = (RuntimeEnvironment.getApplication() as ApplicationComponentProvider)
            .dependencies.getValue(JackpotComponentFactory::class.java).get() as JackpotComponentFactory
        val viewModel = ViewModelProvider(ViewModelStore(), factory.create(AppRouter()).viewModelFactory())[JackpotViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.jackpotState.value == JackpotLoadState.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.jackpotState.value
    }

    @Test
    fun theJackpotSumsComeFromTheServer() {
        server.setJackpot("120.50", "3400", "25000", "180000")
        assertEquals(JackpotLoadState.Success(JackpotModel("120.50", "3400", "25000", "180000")), loadedState(signIn = true))
    }

    @Test
    fun aSignedOutPlayerGetsNoBoard() {
        assertTrue(loadedState(signIn = false) is JackpotLoadState.Error)
    }
}
