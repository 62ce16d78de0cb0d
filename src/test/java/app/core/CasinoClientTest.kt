package app.core

import android.net.ConnectivityManager
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** The app's client chain (its [AppComponent.serviceGenerator]) against the casino stand-in. */
@RunWith(RobolectricTestRunner::class)
class CasinoClientTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** The Application's graph with "ann" signed in through the app's sign-in. */
    private fun signedIn(): AppComponent {
        val graph = server.connectApplication()
        server.register("ann", "secret", 50.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        return graph
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndCallRetried() = runBlocking {
        val graph = signedIn()
        val before = graph.userSession.provide()
        server.expireSessions()
        assertEquals(1, graph.balanceRepository.getBalances().size)
        assertNotEquals(before, graph.userSession.provide())
        // The refreshed token keeps working for the next calls.
        assertEquals(1, graph.balanceRepository.getBalances().size)
    }

    @Test
    fun missingRefreshTokenFailsBeforeSending() = runBlocking {
        val graph = signedIn()
        graph.preferences.sharedPreferences().edit().remove(UserSessionStore.REFRESH_TOKEN).commit()
        try {
            graph.balanceRepository.getBalances()
            fail()
        } catch (e: MissingTokenException) {
            assertTrue(e.message!!.startsWith("Reason: REFRESH_TOKEN_EMPTY"))
        }
    }

    @Test
    fun offlineRequestFailsWithoutReachingServer() = runBlocking {
        val graph = signedIn()
        val connectivity = graph.application.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork!!, null)
        try {
            graph.balanceRepository.getBalances()
            fail()
        } catch (e: UnknownHostException) {
            assertTrue(e.message!!.startsWith("https://primary-host.example/"))
        }
    }
}
