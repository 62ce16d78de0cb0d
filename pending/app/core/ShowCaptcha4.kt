/*
 * Captcha event carrying the result of a required user action.
 */
package app.core

data class ShowCaptcha4(val userActionRequired: CaptchaResult) : CaptchaEvent
