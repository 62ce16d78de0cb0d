package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel

/**
 * The consultant chat's view model (no file held it; written from what `ConsultantChatFragment` and the send button's
 * handler ask of it): while the screen is started ([connect], the fragment's events job) the chat's socket is open and
 * the consultant's messages join [consultantMessagesState]; [sendMessage] sends the typed text, which joins the chat once
 * the server has kept it. When the server asks for the consultant's rating (`UpdateFeedbackRequiredWSEvent`) the chat
 * is in [RatingAvailableState] and the screen is asked to open the rate sheet ([ShowRatingEvent]); [sendRating] sends
 * the rating given.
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

    val events = MutableSharedFlow<ConsultantChatEvent>(extraBufferCapacity = 1)
    val ratingState = MutableStateFlow<RatingAvailableState?>(null)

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
                    if (message.type == ResponseType.FEEDBACK_REQUIRED.type) onFeedbackRequired(message)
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

    private suspend fun onFeedbackRequired(message: WebSocketServerMessageResponse) {
        val event = ServiceGenerator.json.decodeFromJsonElement(UpdateFeedbackRequiredWSEvent.serializer(), message.data ?: return)
        val previous = event.previousFeedback?.let { feedback -> feedback.rate?.let { RatedStatus(it.toInt(), feedback.resolved ?: false) } }
        ratingState.value = RatingAvailableState(ChatRatingInfo(event.chatId, event.dialogId, previous))
        events.emit(ShowRatingEvent(previous?.let { RatingModel.Value(it.rating, it.isResolved) } ?: RatingModel.NoValue))
    }

    /** Sends the rating of [info]'s dialog; once the server has kept it the dialog counts as rated. */
    suspend fun sendRating(info: ChatRatingInfo, score: Int, resolved: Boolean) {
        val manager = socket ?: return
        val requestId = ++lastRequestId
        val request = ServiceGenerator.json.encodeToString(SendFeedbackRequest.serializer(), SendFeedbackRequest(requestId, FeedbackDataModel(info.chatId, info.dialogId, score, resolved)))
        val reply = manager.requestWithTimeout(requestId, { it: WebSocketManager -> it.sendMessage(request) }, ResponseType.SEND_FEEDBACK)
        if (reply.status == 0) ratingState.value = RatingAvailableState(info.copy(status = RatedStatus(score, resolved)))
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
