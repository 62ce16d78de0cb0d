package app.core

/**
 * What a captcha came to (written from its callers: the view models' captcha steps and `CallViewModel.makeCall`'s
 * `handle`): solved ([CaptchaSolved]) or not passed. The security settings' flow matches it among the [Marker12] values it
 * receives, so it is one.
 */
sealed interface CaptchaResult : Marker12

/** A solved captcha: the [solution] (its id and answer) goes with the request it guards. */
data class CaptchaSolved(val solution: PowWrapper) : CaptchaResult

/** A solved captcha's answer goes to [onPassed]; a captcha not passed (its dialog cancelled) ends with [onCanceled]. */
suspend fun CaptchaResult.handle(onPassed: suspend (PowWrapper) -> Unit, onCanceled: () -> Unit) =
    if (this is CaptchaSolved) onPassed(solution) else onCanceled()
