/*
 * Serializable balance payload whose fields are all nullable with null defaults, so any key
 * missing from the input decodes as null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GetBalanceResponse(
    val userId: Long? = null,
    val priceRotation: Double? = null,
    val bonusBalance: Int? = null,
    val rotationCount: Int? = null,
    val ban: Boolean? = null,
    val accountId: Long? = null,
    val balanceNew: Double? = null
)
