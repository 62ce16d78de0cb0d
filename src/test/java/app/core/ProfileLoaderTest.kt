package app.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Account and profile: the signed-in user's profile, with the money on the account, from the casino stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileLoaderTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun signedInUserGetsOwnProfileAndBalance() = runBlocking {
        val graph = server.connectApplication()
        val user = server.register("ann", "secret", 25.0)
        server.register("bob", "other", 7.0)
        val (token, refresh) = server.login("ann", "secret")
        graph.userSession.save(TokenResponse(token, refresh))

        val profile = ProfileLoader(graph.serviceGenerator, graph.userSession, LanguageHolder(graph.appSettings)).getProfileWithoutRetry()

        assertEquals(user.id, profile.id)
        assertEquals("ann", profile.login)
        assertEquals(25.0, profile.money!!, 0.0)
    }
}
