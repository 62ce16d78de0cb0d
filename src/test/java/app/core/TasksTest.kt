package app.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Daily tasks: the root graph's tasks repository reads the signed-in player's tasks from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun signedInPlayerGetsTheirActiveTasks() = runBlocking {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.giveTask("ann", "Spin 10 times", 3, 10)
        server.register("bob", "secret", 10.0)
        server.giveTask("bob", "Win once", 0, 1)
        graph.loginRepository.login(RegistrationRequest("ann", "secret"))

        assertEquals(listOf(PlayerTask(1, "Spin 10 times", 3, 10, 0)), graph.tasksRepository.getActiveTasks())
    }
}
