package app.core

/**
 * The request a captcha guards (written from its callers: `CallViewModel.makeCall`, the restore e-mail's coroutine):
 * the captcha's [method] on the server, the [login] (or number) it is asked for, and the time it was asked at.
 */
data class CaptchaAction(val method: String, val login: String, val time: String)
