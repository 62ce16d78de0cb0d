/*
 * Serializable reply to an SMS code check; a missing message decodes as null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class WalletCheckSmsCodeResponse(
    val message: String? = null
)
