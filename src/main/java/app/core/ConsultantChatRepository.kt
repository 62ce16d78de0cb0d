package app.core

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The consultant chat's shared state and calls (no file held it; written from what `UploadWorker`, `DownloadWorker`
 * and their use cases ask of their `repository`/`downloadFileService`): the messages waiting to be sent by their local
 * key, the chat's open socket (which the chat screen sets while it is started), the state of each file by its keys, the
 * uploaded files' media infos by media id, the attach-file check results, the messages the server has kept, and the
 * upload and download of files through [api] into [filesDir].
 */
class ConsultantChatRepository(
    private val api: ConsultantChatFileApi,
    private val userSession: TokenProvider,
    private val filesDir: File,
) {
    val sendingMessages = MutableStateFlow<Map<String, UploadingFileState>>(emptyMap())
    val uploadingMutex = Mutex()
    val downloadingMutex = Mutex()
    val socket = MutableStateFlow<WebSocketManager?>(null)
    val fileStates = MutableStateFlow<Map<FileKeyValue, DownloadResult>>(emptyMap())
    val uploadedMedia = MutableStateFlow<Map<String, UploadedMediaFileInfo>>(emptyMap())
    val checkFileResults = MutableSharedFlow<CheckFileResultModel>(extraBufferCapacity = 8)
    /** The player's messages as the server kept them (the reply to each send). */
    val keptMessages = MutableSharedFlow<WebSocketServerMessageResponse>(extraBufferCapacity = 16)
    private val requestIds = AtomicInteger()

    /** The largest file the chat takes (20 MB, a choice: no file gives the attach settings). */
    val maxFileSize: Long = 20L * 1024 * 1024

    fun nextRequestId(): Int = requestIds.incrementAndGet()

    /** The open socket, once there is one. */
    fun connection(): Flow<WebSocketManager> = socket.filterNotNull()

    fun putSending(message: UploadingFileState) = sendingMessages.update { it + (message.keyForLocalStore to message) }

    fun updateFileState(state: DownloadResult) = fileStates.update { it + (state.fileKey to state) }

    fun addUploadedMedia(mediaId: String, localMessageId: String, file: File) =
        uploadedMedia.update { it + (mediaId to UploadedMediaFileInfo(3, file.path, localMessageId)) }

    /** Sends [message] on the open socket; once the server has kept it, it leaves the sending cache. A file message
     * goes only when each of its files has a media id; until then nothing is sent. */
    suspend fun send(message: UploadingFileState, manager: WebSocketManager) {
        val requestId = nextRequestId()
        val request = when (message) {
            is TextMessage -> ServiceGenerator.json.encodeToString(
                SendMessageRequest.serializer(TextMessageDataModel.serializer()), SendMessageRequest(requestId, TextMessageDataModel(message.text)))
            is FileAttachment -> {
                val uploaded = uploadedMedia.value.entries.filter { it.value.localMessageId == message.keyForLocalStore }
                val mediaIds = message.files.map { file -> uploaded.firstOrNull { it.value.filePath == file.path }?.key ?: return }
                ServiceGenerator.json.encodeToString(SendMessageRequest.serializer(TextMessageWithAttachmentRequest.serializer()),
                    SendMessageRequest(requestId, TextMessageWithAttachmentRequest(message.text, mediaIds)))
            }
            else -> return
        }
        val reply = manager.requestWithTimeout(requestId, { it: WebSocketManager -> it.sendMessage(request) }, ResponseType.SEND_MESSAGE)
        if (reply.status == 0) {
            sendingMessages.update { it - message.keyForLocalStore }
            keptMessages.emit(reply)
        }
    }

    /** A link the server gives to upload [file] to. */
    suspend fun uploadLink(@Suppress("UNUSED_PARAMETER") file: File): String =
        read(api.getLink(userSession.provide(), null), linkSerializer).uri!!

    /** Uploads [file] to [url]; gives the media id the server keeps it by. */
    suspend fun upload(url: String, file: File): String =
        read(api.upload(url, userSession.provide(), file.name, file.asRequestBody(CompatUtils.getMimeType(file).toMediaTypeOrNull())), mediaIdSerializer).mediaId!!

    /** Downloads [request]'s file into the chat's files; its remote key then holds the local file. */
    suspend fun download(request: DownloadRequest) {
        val link = read(api.getLink(userSession.provide(), request.mediaId), linkSerializer).uri!!
        val file = File(File(filesDir, request.mediaId), request.fileName)
        file.parentFile!!.mkdirs()
        api.download(link, userSession.provide()).byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        updateFileState(FileResultSuccess(FileKey(request.mediaId), file))
    }

    private fun <T> read(body: okhttp3.ResponseBody, serializer: KSerializer<T>): T =
        ServiceGenerator.json.decodeFromString(ApiResponse.serializer(serializer, ApiError.serializer()), body.string()).unwrap()

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val linkSerializer = DownloadLinkResponseSerializer.INSTANCE as KSerializer<DownloadLinkResponse>
        @Suppress("UNCHECKED_CAST")
        val mediaIdSerializer = GetMediaIdResponseSerializer.INSTANCE as KSerializer<GetMediaIdResponse>
    }
}
