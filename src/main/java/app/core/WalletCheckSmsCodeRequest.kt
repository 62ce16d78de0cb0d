/*
 * Serializable request that checks an SMS code, sent with guid, amount, balance id and product id.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class WalletCheckSmsCodeRequest(
    val guid: String,
    val codePlaceholder: String,
    val amount: String,
    val balanceId: Long,
    val productId: Long,
)
