/*
 * Uploads the file attached to a cached outgoing message as a background WorkManager job, then
 * sends that message. At construction the worker builds its use cases from a repository found in
 * the application's dependency map. doWork reads the message id and file path from its input data
 * and looks the message up in the sending cache. The upload runs only while holding a mutex from
 * the repository, after the web socket connection stream emits. Missing input, an unknown message
 * and a failed upload all end in Result.success, so WorkManager does not retry them; an upload
 * error is published as an ErrorUpload state instead.
 */
package org.galtalin.consultantchat.presentation.workers

import app.core.CheckAttachFileSettingsScenario
import app.core.ComponentDependenciesHolder
import app.core.ConsultantChatUseCase
import app.core.ErrorUpload
import app.core.FileKey
import app.core.FileResultSuccess
import app.core.GetSendingMessagesFromCacheUseCase
import app.core.GetUploadingMutexUseCase
import app.core.GetWSConnectionStreamUseCase
import app.core.SendCheckFileResultUseCase
import app.core.SendMessageUseCase
import app.core.SendingFile
import app.core.FileAttachment
import app.core.SupportedFileResult
import app.core.UploadWorkerDependencies
import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class UploadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Every use case field is assigned in init, so all of them are set before doWork can run.
     */
    lateinit var getSendingMessagesFromCacheUseCase: GetSendingMessagesFromCacheUseCase
    lateinit var getUploadMediaLinkUseCase: ConsultantChatUseCase
    lateinit var uploadFileUseCase: ConsultantChatUseCase
    lateinit var sendMessageUseCase: SendMessageUseCase
    lateinit var addUploadedFileMediaInfoUseCase: ConsultantChatUseCase
    lateinit var updateDownloadFileStateUseCase: ConsultantChatUseCase
    lateinit var getUploadingMutexUseCase: GetUploadingMutexUseCase
    lateinit var getWSConnectionStreamUseCase: GetWSConnectionStreamUseCase
    lateinit var checkAttachFileSettingsScenario: CheckAttachFileSettingsScenario
    lateinit var sendCheckFileResultUseCase: SendCheckFileResultUseCase

    init {
        // Dependencies are looked up from the application's component dependencies map.
        val application = applicationContext as Application
        // A missing holder, a missing map entry or an entry of the wrong type each make
        // construction fail through error with an IllegalStateException.
        val dependencies = (application as? ComponentDependenciesHolder)
            ?.dependencies
            ?.get(UploadWorkerDependencies::class.java)
            ?.get() as? UploadWorkerDependencies
            ?: error("Cannot create dependency ${UploadWorkerDependencies::class.java}")
        val repository = dependencies.repository
        getSendingMessagesFromCacheUseCase = GetSendingMessagesFromCacheUseCase(repository, 1)
        getUploadMediaLinkUseCase = ConsultantChatUseCase(repository, 3)
        uploadFileUseCase = ConsultantChatUseCase(repository, 10)
        sendMessageUseCase = SendMessageUseCase(repository, 3)
        addUploadedFileMediaInfoUseCase = ConsultantChatUseCase(repository, 0)
        updateDownloadFileStateUseCase = ConsultantChatUseCase(repository, 9)
        getUploadingMutexUseCase = GetUploadingMutexUseCase(repository, 2)
        getWSConnectionStreamUseCase = GetWSConnectionStreamUseCase(repository, 2)
        checkAttachFileSettingsScenario = CheckAttachFileSettingsScenario(ConsultantChatUseCase(repository, 2), 12)
        sendCheckFileResultUseCase = SendCheckFileResultUseCase(repository, 2)
    }

    override suspend fun doWork(): Result {
        // An absent input key ends the job as a success, so there is nothing for WorkManager to
        // retry.
        val localMessageId = inputData.getString("BUNDLE_LOCAL_MESSAGE_ID") ?: return Result.success()
        val filePath = inputData.getString("BUNDLE_FILE_PATH") ?: return Result.success()

        val sendingMessages = getSendingMessagesFromCacheUseCase().first()
        // first takes only the current cache snapshot, so a message that is no longer in it is
        // treated as already handled.
        val localMessage = sendingMessages[localMessageId] ?: return Result.success()

        getUploadingMutexUseCase().withLock {
            // Waits for the web socket connection stream before uploading.
            getWSConnectionStreamUseCase().first()

            // Only file attachments are uploaded here; any other message type ends the job without
            // being sent.
            if (localMessage !is FileAttachment) return Result.success()
            val file = File(filePath)

            try {
                val checkResult = checkAttachFileSettingsScenario(file)
                // Any result other than SupportedFileResult is reported first and then thrown, so
                // the catch below records it as an upload error.
                if (checkResult != SupportedFileResult) {
                    sendCheckFileResultUseCase(checkResult)
                    throw IllegalArgumentException("File $file is unsupported")
                }
                // The steps run in a fixed order: the link feeds the upload, the returned file
                // info keys both the media info and a success state, and the message is sent only
                // after both states are updated.
                val downloadUrl = getUploadMediaLinkUseCase(file)
                val fileInfo = uploadFileUseCase(downloadUrl, file)
                addUploadedFileMediaInfoUseCase(fileInfo, localMessageId, file)
                updateDownloadFileStateUseCase(FileResultSuccess(FileKey(fileInfo), file))
                // Success is published a second time under the local message id and the input
                // path.
                updateDownloadFileStateUseCase(FileResultSuccess(SendingFile(localMessageId, filePath), file))
                sendMessageUseCase(localMessage)
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so that stopping the worker is not caught below and
                // recorded as an upload failure.
                throw cancellation
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // The error state is keyed by keyForLocalStore and the absolute path, not by
                // localMessageId and the raw input path used in the success state above.
                updateDownloadFileStateUseCase(
                    ErrorUpload(
                        SendingFile(localMessage.keyForLocalStore, file.absolutePath),
                        file,
                        throwable
                    )
                )
            }
        }
        return Result.success()
    }

}
