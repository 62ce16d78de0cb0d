package app.core

/**
 * Wraps a captcha result so it can be emitted as a captcha event.
 */
data class ShowCaptcha(
    val captchaResult: CaptchaResult,
) : CaptchaEvent
