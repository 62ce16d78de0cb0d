package app.core

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Registration: a new user registers through the root graph's use case, then signs in; a taken login is refused. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewUserRegistersAndSignsInButATakenLoginIsRefused() = runBlocking {
        val graph = server.connectApplication()
        val fields = mapOf("Email" to JsonPrimitive("ann@example.org"), "Password" to JsonPrimitive("secret1"))
        val captcha = PowWrapper("c1", "00ab")

        val registered = graph.registrationUseCase.register(RegistrationType.FULL, fields, captcha)
        try {
            graph.registrationUseCase.register(RegistrationType.FULL, fields, captcha)
            fail()
        } catch (e: ServerException) {
            assertEquals("This login is taken", e.message)
        }

        val answer = graph.loginRepository.login(RegistrationRequest("ann@example.org", "secret1"))
        assertEquals(registered.userId, answer.userId)
    }
}
