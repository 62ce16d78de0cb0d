package app.core

/** Code ranges [ApiErrorException] checks a supplied error code against. */
object ProphylaxisConfig {
    /** HTTP status codes. */
    val validCodeRange: IntRange = 100..599

    /** Server-side failures (5xx, prophylaxis included) may be tried again. */
    val retryableCodeRange: IntRange = 500..599

    /** The HTTP codes on which `DownloadWorker` tries an image download again (a choice: the server-side failures). */
    val DOWNLOAD_PROPHYLAXIS_CODES: IntRange = retryableCodeRange
}
