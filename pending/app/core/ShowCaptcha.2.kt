package app.core

/**
 * One-off UI event that carries the captcha result together with the title to show with it.
 */
data class ShowCaptcha(
    val captchaResult: CaptchaResult,
    val title: String,
) : UiEvent
