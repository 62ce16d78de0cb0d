/*
 * UI effect carrying a captcha result and its title.
 */
package app.core

data class ShowCaptcha5(
    val captchaResult: CaptchaResult,
    val title: String,
) : UiEffect {

    /**
     * The text says ShowCaptcha, not the class name.
     */
    override fun toString(): String = "ShowCaptcha(captchaResult=$captchaResult, title=$title)"
}
