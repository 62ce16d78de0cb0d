/*
 * Serializable captcha request payload carrying app, language, method, version and login.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaRequest(
    val appGuid: String,
    val language: String,
    val method: String,
    val versionGen: Int,
    val login: String,
)
