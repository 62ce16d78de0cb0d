package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel
import org.galtalin.consultantchat.presentation.workers.DownloadWorker
import org.galtalin.consultantchat.presentation.workers.UploadWorker

/**
 * The consultant chat's view model (no file held it; written from what `ConsultantChatFragment` and the send button's
 * handler ask of it): while the screen is started ([connect], the fragment's events job) the chat's socket is open and
 * the consultant's messages join [consultantMessagesState]; [sendMessage] sends the player's message (the first commit's
 * `TextMessage`, or a `FileAttachment` of the [attachedFiles], whose files `UploadWorker` uploads before it goes), which
 * joins the chat once the server has kept it; [onAttachmentClicked] has `DownloadWorker` fetch a kept message's file. The
 * attach button asks the screen to open the attach sheet ([onAttachClicked]); [attachedDocumentsState] is what the
 * attachments panel shows, from which [onRemoveAttachment] drops an image. When the server asks for the consultant's rating (`UpdateFeedbackRequiredWSEvent`) the chat
 * is in [RatingAvailableState] and the screen is asked to open the rate sheet ([ShowRatingEvent]); [sendRating] sends
 * the rating given.
 */
class ConsultantChatViewModel(
    private val openSocket: (onMessage: (String) -> Unit) -> WebSocketManager,
    private val router: AppRouter,
    val dispatchers: DispatcherProvider,
    val repository: ConsultantChatRepository,
    private val workManager: () -> WorkManager,
) : ViewModel() {

    /** A message of the chat: its [text], whether the consultant wrote it, and its attached [files]. */
    data class ChatMessage(val id: Long, val text: String, val fromConsultant: Boolean, val files: List<FileInfo> = emptyList())

    data class ConsultantMessagesUiState(val messages: List<ChatMessage>)

    val consultantMessagesState: StateFlow<ConsultantMessagesUiState> get() = messages
    private val messages = MutableStateFlow(ConsultantMessagesUiState(emptyList()))

    val events = MutableSharedFlow<ConsultantChatEvent>(extraBufferCapacity = 1)
    val ratingState = MutableStateFlow<RatingAvailableState?>(null)
    /** The files attached to the message being typed. */
    val attachedFiles = MutableStateFlow<AttachmentsState>(NoAttachmentsState)

    /** What the attachments panel shows of [attachedFiles] (the first commit's `handleAttachedFileState` shows it). */
    sealed interface AttachedDocumentsUIState
    data class AttachedDocument(val file: java.io.File) : AttachedDocumentsUIState
    data class AttachedImages(val items: List<AttachedImageUiItem>) : AttachedDocumentsUIState
    object NoAttachedDocuments : AttachedDocumentsUIState

    val attachedDocumentsState: StateFlow<AttachedDocumentsUIState> = attachedFiles.map { state ->
        when (state) {
            is AttachedFileState -> AttachedDocument(state.file)
            is AttachedImagesState -> AttachedImages(state.files.map { AttachedImageUiItem(it.path) })
            NoAttachmentsState -> NoAttachedDocuments
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NoAttachedDocuments)

    /** The typed text, which the first commit's text watcher hands over. */
    val messageText = MutableStateFlow("")

    /** The send button is on only with a typed text or attached files (the first commit's `chatBlockState`). */
    val chatBlockState: StateFlow<ChatBlockUiModel> = combine(messageText, attachedFiles) { text, files ->
        ChatBlockUiModel(text.isNotBlank() || files != NoAttachmentsState)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ChatBlockUiModel(false))

    var eventsJob: Job? = null
    /** The typing notice's job, as the first commit's text watcher starts it (not built); the send button cancels it. */
    var sendJob: Job? = null
    private val errors = CoroutineExceptionHandler { _, error -> handleError(error) }

    /** Opens the chat's socket; the server's messages join the chat until the returned job is cancelled, which closes it. */
    fun connect(): Job {
        val received = Channel<String>(Channel.UNLIMITED)
        val manager = openSocket { received.trySend(it) }
        manager.lazySocket.value
        repository.socket.value = manager
        return viewModelScope.launch(dispatchers.io() + errors) {
            // The player's messages join the chat as the server keeps them (sent from here or by UploadWorker).
            launch { repository.keptMessages.collect { add(it, false) } }
            try {
                for (text in received) {
                    val message = ServiceGenerator.json.decodeFromString(WebSocketServerMessageResponse.serializer(), text)
                    if (message.type == ResponseType.NEW_MESSAGE.type) add(message, true)
                    if (message.type == ResponseType.FEEDBACK_REQUIRED.type) onFeedbackRequired(message)
                }
            } finally {
                manager.disconnect(true)
                repository.socket.compareAndSet(manager, null)
            }
        }
    }

    /**
     * Sends [message] to the consultant; the server's reply (its kept message) joins the chat. A text goes at once; a
     * message with files waits in the sending cache while one `UploadWorker` per file uploads it, and the last upload
     * sends it. The attached files go with the message.
     */
    fun sendMessage(message: UploadingFileState) {
        if (message is FileAttachment) {
            repository.putSending(message)
            attachedFiles.value = NoAttachmentsState
            for (file in message.files) {
                workManager().enqueue(OneTimeWorkRequestBuilder<UploadWorker>()
                    .setInputData(workDataOf("BUNDLE_LOCAL_MESSAGE_ID" to message.keyForLocalStore, "BUNDLE_FILE_PATH" to file.path)).build())
            }
            return
        }
        val manager = repository.socket.value ?: return
        viewModelScope.launch(dispatchers.io() + errors) { repository.send(message, manager) }
    }

    /** Has `DownloadWorker` fetch [file] of a kept message into the chat's files. */
    fun onAttachmentClicked(file: FileInfo) {
        workManager().enqueue(OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf(
            "BUNDLE_MEDIA_ID" to file.mediaId, "BUNDLE_IMAGE_FILENAME" to file.fileName, "BUNDLE_EXPECTED_FILE_SIZE" to file.fileSize)).build())
    }

    private suspend fun onFeedbackRequired(message: WebSocketServerMessageResponse) {
        val event = ServiceGenerator.json.decodeFromJsonElement(UpdateFeedbackRequiredWSEvent.serializer(), message.data ?: return)
        val previous = event.previousFeedback?.let { feedback -> feedback.rate?.let { RatedStatus(it.toInt(), feedback.resolved ?: false) } }
        ratingState.value = RatingAvailableState(ChatRatingInfo(event.chatId, event.dialogId, previous))
        events.emit(ShowRatingEvent(previous?.let { RatingModel.Value(it.rating, it.isResolved) } ?: RatingModel.NoValue))
    }

    /** Sends the rating of [info]'s dialog; once the server has kept it the dialog counts as rated. */
    suspend fun sendRating(info: ChatRatingInfo, score: Int, resolved: Boolean) {
        val manager = repository.socket.value ?: return
        val requestId = repository.nextRequestId()
        val request = ServiceGenerator.json.encodeToString(SendFeedbackRequest.serializer(), SendFeedbackRequest(requestId, FeedbackDataModel(info.chatId, info.dialogId, score, resolved)))
        val reply = manager.requestWithTimeout(requestId, { it: WebSocketManager -> it.sendMessage(request) }, ResponseType.SEND_FEEDBACK)
        if (reply.status == 0) ratingState.value = RatingAvailableState(info.copy(status = RatedStatus(score, resolved)))
    }

    private fun add(message: WebSocketServerMessageResponse, fromConsultant: Boolean) {
        val data = message.data as? JsonObject ?: return
        val files = (data["files"] as? JsonArray).orEmpty().map { it as JsonObject }.map {
            FileInfo(mediaId = it["mediaId"]!!.jsonPrimitive.content, fileName = it["fileName"]!!.jsonPrimitive.content, fileSize = it["fileSize"]!!.jsonPrimitive.content.toLong())
        }
        val chatMessage = ChatMessage(data["id"]?.jsonPrimitive?.content?.toLongOrNull() ?: 0L, data["text"]?.jsonPrimitive?.content.orEmpty(), fromConsultant, files)
        messages.update { it.copy(messages = it.messages + chatMessage) }
    }

    /** The remove button of an attached image in the attachments row: the image at [path] no longer goes with the message. */
    fun onRemoveAttachment(path: String) {
        attachedFiles.update { state ->
            if (state !is AttachedImagesState) return@update state
            val left = state.files.filter { it.path != path }
            if (left.isEmpty()) NoAttachmentsState else AttachedImagesState(left)
        }
    }

    /** The attach button (the first commit binds it to the view model): the screen opens the attach sheet. */
    fun onAttachClicked() {
        events.tryEmit(OpenAttachPickerEvent)
    }

    fun onBackClicked() {
        router.exit()
    }

    fun handleError(error: Throwable) {
        Log.e("ConsultantChatViewModel", "Chat failed", error)
    }
}
