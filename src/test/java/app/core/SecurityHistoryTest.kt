package app.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Security history: the player's sessions, read and ended through the root graph's repository, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SecurityHistoryTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun endingTheOtherSessionLeavesTheCurrentOne() = runBlocking {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.login("ann", "secret")
        graph.loginRepository.login(RegistrationRequest("ann", "secret"))
        val repository = graph.historyRepository

        val sessions = repository.getSessions()
        assertEquals(listOf(false, true), sessions.map { it.current }.sortedBy { it })

        repository.finishSession(sessions.first { it.current == false }.sessionId!!)

        assertEquals(listOf(true), repository.getSessions().map { it.current })
    }
}
