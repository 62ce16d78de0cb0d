/*
 * Downloads one file or image described by the worker's input data, as a WorkManager coroutine
 * job. Construction looks up WorkerDependencies through the Application's provider map and builds
 * both use cases from the same downloadFileService. doWork reads the media id, file name, optional
 * dimension and expected size, builds an Image or FileInfo request, and runs the download while
 * holding the lock that the mutex use case returns. Image downloads that fail with selected HTTP
 * codes are retried after a pause; any other failure is thrown out of doWork.
 */
package org.galtalin.consultantchat.presentation.workers

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.ApplicationComponentProvider
import app.core.DownloadFileUseCase
import app.core.DownloadingMutexUseCase
import app.core.FileInfo
import app.core.ImageDimension
import app.core.Image
import app.core.ProphylaxisConfig
import app.core.WorkerDependencies
import kotlinx.coroutines.delay
import retrofit2.HttpException
import kotlinx.coroutines.sync.withLock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DownloadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    lateinit var downloadFileUseCase: DownloadFileUseCase
    lateinit var downloadingMutexUseCase: DownloadingMutexUseCase

    init {
        val application = applicationContext as Application
        // If the Application is not a provider, has no entry for this class, or holds a value of
        // another type, error() throws and the worker cannot be created.
        val dependencies = ((application as? ApplicationComponentProvider)
            ?.dependencyProviders()
            ?.get(WorkerDependencies::class.java)
            ?.get() as? WorkerDependencies)
            ?: error("Cannot create dependency ${WorkerDependencies::class.java.simpleName}")

        downloadFileUseCase = DownloadFileUseCase(dependencies.downloadFileService)
        downloadingMutexUseCase = DownloadingMutexUseCase(dependencies.downloadFileService)
    }

    override suspend fun doWork(): Result {
        // A missing media id or file name ends the work as success without downloading, so
        // WorkManager does not schedule a retry.
        val mediaId = inputData.getString("BUNDLE_MEDIA_ID") ?: return Result.success()
        val fileName = inputData.getString("BUNDLE_IMAGE_FILENAME") ?: return Result.success()
        val imageDimensionValue = inputData.getString("BUNDLE_IMAGE_DIMENSION")
        // Defaults to 0 when the key is absent.
        val expectedFileSize = inputData.getLong("BUNDLE_EXPECTED_FILE_SIZE", 0L)
        val lock = downloadingMutexUseCase()
        lock.withLock {
            val downloadRequest = when {
                // Any non-empty dimension string makes an Image; a value matching no sizeValue
                // falls back to ImageDimension.SM.
                imageDimensionValue.isNullOrEmpty().not() -> {
                    Image(
                        fileName = fileName,
                        mediaId = mediaId,
                        fileSize = expectedFileSize,
                        imageSize = ImageDimension.values()
                            .firstOrNull { it.sizeValue == imageDimensionValue }
                            ?: ImageDimension.SM
                    )
                }

                else -> {
                    FileInfo(
                        fileName = fileName,
                        fileSize = expectedFileSize,
                        mediaId = mediaId,
                    )
                }
            }

            // Only image downloads are retried, and only on prophylaxis HTTP codes.
            val maxRetryCount = if (downloadRequest is Image) 3L else 0L
            // Example: an image with max 3 gets up to four attempts, the first plus three retries,
            // each retry after a 1500 ms delay.
            var retryCount = 0L

            while (true) {
                try {
                    downloadFileUseCase(downloadRequest)
                    break
                } catch (error: HttpException) {
                    // Only HttpException is caught; other exceptions leave the loop and doWork at
                    // once.
                    val shouldRetry = error.code() in ProphylaxisConfig.DOWNLOAD_PROPHYLAXIS_CODES
                            && retryCount < maxRetryCount
                    if (shouldRetry) {
                        retryCount += 1
                        delay(1500L.toDuration(DurationUnit.MILLISECONDS))
                    } else {
                        // withLock releases the lock as this exception propagates.
                        throw error
                    }
                }
            }
        }
        // Reached only after a download call returned without throwing.
        return Result.success()
    }
}
