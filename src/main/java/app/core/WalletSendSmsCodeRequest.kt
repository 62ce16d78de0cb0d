/*
 * Serializable payload of a product id with a captcha id and value.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class WalletSendSmsCodeRequest(
    val productId: Long,
    val captchaId: String,
    val captchaValue: String,
)
