/*
 * Email command asking for captcha input, carrying the captcha result.
 */
package app.core

data class ShowCaptcha6(val userActionRequired: CaptchaResult) : EmailCommand
