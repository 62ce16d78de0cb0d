package app.core

/**
 * What the attach-file check says of a file (no file held it; written from `UploadWorker`, which uploads only a
 * [SupportedFileResult] and reports any other through `SendCheckFileResultUseCase`).
 */
sealed interface CheckFileResultModel

object SupportedFileResult : CheckFileResultModel

/** The file is larger than the chat takes ([maxSize] bytes). */
data class FileTooLargeResult(val maxSize: Long) : CheckFileResultModel
