package app.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Login: a user registered on the casino stand-in signs in through the app's login repository. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun registeredUserLogsInAndWrongPasswordIsRefused() = runBlocking {
        val graph = server.connectApplication()
        val session = graph.userSession
        val user = server.register("ann", "secret", 25.0)
        val generator = graph.serviceGenerator
        val repository = graph.loginRepository

        try {
            repository.login(RegistrationRequest("ann", "wrong"))
            fail()
        } catch (e: ServerException) {
            assertEquals("Wrong login or password", e.message)
        }
        assertEquals(false, session.hasValidSession())

        val answer = repository.login(RegistrationRequest("ann", "secret"))

        assertEquals(user.id, answer.userId)
        assertEquals(answer.token, session.provide())
        assertEquals(answer.refreshToken, session.refreshToken())
        // The stored token opens the user's calls.
        val balance = generator.getService(BalanceApi::class).getUserBalance(session.getToken(), "en", 1, 1, 42).unwrap()
        assertEquals(25.0, balance.single().money, 0.0)
    }
}
