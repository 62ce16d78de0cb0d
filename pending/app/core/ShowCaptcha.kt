/*
 * Captcha state holding the CaptchaResult that needs a user action.
 */
package app.core

data class ShowCaptcha(
    val userActionRequired: CaptchaResult,
) : CaptchaState
