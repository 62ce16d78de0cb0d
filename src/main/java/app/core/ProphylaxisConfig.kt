package app.core

/** Code ranges [ApiErrorException] checks a supplied error code against. */
object ProphylaxisConfig {
    /** HTTP status codes. */
    val validCodeRange: IntRange = 100..599

    /** Server-side failures (5xx, prophylaxis included) may be tried again. */
    val retryableCodeRange: IntRange = 500..599
}
