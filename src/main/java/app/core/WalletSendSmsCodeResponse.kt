/*
 * Serializable reply to an SMS code request, holding an optional message and request identifier,
 * each null when missing from the JSON.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletSendSmsCodeResponse(
    @SerialName("Message") val message: String? = null, // 응답 메시지
    @SerialName("Guid") val guid: String? = null, // 요청 GUID
) {
    companion object Companion
    override fun toString(): String = "WalletSendSmsCodeResponse(message=$message, guid=$guid)"
}
