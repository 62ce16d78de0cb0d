package app.core

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The consultant chat's client (the root graph's socket to the stand-in): a sent message is kept, a consultant's answer arrives. */
@RunWith(RobolectricTestRunner::class)
class ConsultantChatTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSentMessageIsKeptAndTheConsultantsAnswerArrives() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val received = LinkedBlockingQueue<String>()
        val socket = graph.consultantChatSocket(null) { received.add(it) }

        val request = ServiceGenerator.json.encodeToString(SendMessageRequest.serializer(), SendMessageRequest(1, TextMessageDataModel("Where is my deposit?")))
        val reply = runBlocking { socket.requestWithTimeout(1, { it: WebSocketManager -> it.sendMessage(request) }, ResponseType.SEND_MESSAGE) }
        assertEquals(0, reply.status)
        assertEquals(listOf("user: Where is my deposit?"), server.chat("ann"))

        server.postConsultantMessage("ann", "It is on its way")
        val answer = ServiceGenerator.json.decodeFromString(WebSocketServerMessageResponse.serializer(), received.poll(10, TimeUnit.SECONDS)!!)
        assertEquals(ResponseType.NEW_MESSAGE.type, answer.type)
        assertEquals("It is on its way", answer.data!!.jsonObject["text"]!!.jsonPrimitive.content)
        socket.disconnect(true)
    }
}
