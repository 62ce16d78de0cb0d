package app.core

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

/*
 * The consultant chat's use cases that `UploadWorker` and `DownloadWorker` make from the chat's repository (no file held
 * them; written from the workers' calls, with only the calls they make). The number each is made with is the first
 * commit's (its shrinker merged several use cases into one class and told them apart by it); the argument types pick
 * the same call here.
 */

/** The messages waiting to be sent, by their local key. */
class GetSendingMessagesFromCacheUseCase(private val repository: ConsultantChatRepository, val kind: Int) {
    operator fun invoke(): Flow<Map<String, UploadingFileState>> = repository.sendingMessages
}

/** The chat repository's file calls: the attach settings, an upload link, the upload, the uploaded file's media info and a file's state. */
class ConsultantChatUseCase(private val repository: ConsultantChatRepository, val kind: Int) {
    /** The largest file the chat takes, in bytes. */
    operator fun invoke(): Long = repository.maxFileSize

    suspend operator fun invoke(file: File): String = repository.uploadLink(file)

    suspend operator fun invoke(url: String, file: File): String = repository.upload(url, file)

    operator fun invoke(mediaId: String, localMessageId: String, file: File) = repository.addUploadedMedia(mediaId, localMessageId, file)

    operator fun invoke(state: DownloadResult) = repository.updateFileState(state)
}

/** Sends a message on the chat's socket, waiting for it while the chat is closed. */
class SendMessageUseCase(private val repository: ConsultantChatRepository, val kind: Int) {
    suspend operator fun invoke(message: UploadingFileState) {
        repository.send(message, repository.connection().first())
    }
}

/** The lock that lets one upload run at a time. */
class GetUploadingMutexUseCase(private val repository: ConsultantChatRepository, val kind: Int) {
    operator fun invoke(): Mutex = repository.uploadingMutex
}

/** The chat's open socket, once there is one. */
class GetWSConnectionStreamUseCase(private val repository: ConsultantChatRepository, val kind: Int) {
    operator fun invoke(): Flow<WebSocketManager> = repository.connection()
}

/** Checks a file against the chat's attach settings (its size). */
class CheckAttachFileSettingsScenario(private val settings: ConsultantChatUseCase, val kind: Int) {
    operator fun invoke(file: File): CheckFileResultModel {
        val maxSize = settings()
        return if (file.length() > maxSize) FileTooLargeResult(maxSize) else SupportedFileResult
    }
}

/** Downloads a chat file. */
class DownloadFileUseCase(private val service: ConsultantChatRepository) {
    suspend operator fun invoke(request: DownloadRequest) = service.download(request)
}

/** The lock that lets one download run at a time. */
class DownloadingMutexUseCase(private val service: ConsultantChatRepository) {
    operator fun invoke(): Mutex = service.downloadingMutex
}
