/*
 * Serializable captcha payload, where type and token both default to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class WebCaptchaInfo(val type: String? = null, val token: String? = null)
