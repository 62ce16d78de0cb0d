package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The consultant chat's view model (no file held it; written from what `ConsultantChatFragment` and the send button's
 * handler ask of it): while the screen is started ([connect], the fragment's events job) the chat's socket is open and
 * the consultant's messages join [consultantMessagesState]; [sendMessage] sends the typed text, which joins the chat once
 * the server has kept it.
 */
class ConsultantChatViewModel(
    private val openSocket: (onMessage: (String) -> Unit) -> WebSocketManager,
    private val router: AppRouter,
    val dispatchers: DispatcherProvider,
) : ViewModel() {

    /** A message of the chat: its [text] and whether the consultant wrote it. */
    data class ChatMessage(val id: Long, val text: String, val fromConsultant: Boolean)

    data class ConsultantMessagesUiState(val messages: List<ChatMessage>)

    val consultantMessagesState: StateFlow<ConsultantMessagesUiState> get() = messages
    private val messages = MutableStateFlow(ConsultantMessagesUiState(emptyList()))

    var eventsJob: Job? = null
    var sendJob: Job? = null
    private var socket: WebSocketManager? = null
    private var lastRequestId = 0
    private val errors = CoroutineExceptionHandler { _, error -> handleError(error) }

    /** Opens the chat's socket; the server's messages join the chat until the returned job is cancelled, which closes it. */
    fun connect(): Job {
        val received = Channel<String>(Channel.UNLIMITED)
        val manager = openSocket { received.trySend(it) }
        socket = manager
        manager.lazySocket.value
        return viewModelScope.launch(dispatchers.io() + errors) {
            try {
                for (text in received) {
                    val message = ServiceGenerator.json.decodeFromString(WebSocketServerMessageResponse.serializer(), text)
                    if (message.type == ResponseType.NEW_MESSAGE.type) add(message, true)
                }
            } finally {
                manager.disconnect(true)
                if (socket === manager) socket = null
            }
        }
    }

    /** Sends [text] to the consultant; the server's reply (its kept message) joins the chat. */
    fun sendMessage(text: String) {
        val manager = socket ?: return
        sendJob = viewModelScope.launch(dispatchers.io() + errors) {
            val requestId = ++lastRequestId
            val request = ServiceGenerator.json.encodeToString(SendMessageRequest.serializer(), SendMessageRequest(requestId, TextMessageDataModel(text)))
            val reply = manager.requestWithTimeout(requestId, { it: WebSocketManager -> it.sendMessage(request) }, ResponseType.SEND_MESSAGE)
            if (reply.status == 0) add(reply, false)
        }
    }

    private fun add(message: WebSocketServerMessageResponse, fromConsultant: Boolean) {
        val data = message.data as? JsonObject ?: return
        val chatMessage = ChatMessage(data["id"]?.jsonPrimitive?.content?.toLongOrNull() ?: 0L, data["text"]?.jsonPrimitive?.content.orEmpty(), fromConsultant)
        messages.update { it.copy(messages = it.messages + chatMessage) }
    }

    fun onBackClicked() {
        router.exit()
    }

    fun handleError(error: Throwable) {
        Log.e("ConsultantChatViewModel", "Chat failed", error)
    }
}
