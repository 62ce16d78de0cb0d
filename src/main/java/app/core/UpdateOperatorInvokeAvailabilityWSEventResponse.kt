/*
 * Serializable event response with an optional availability flag and optional chat and dialog ids,
 * each null when absent.
 */
package app.core

import kotlin.Boolean
import kotlin.String
import kotlinx.serialization.Serializable

@Suppress("ConstructorParameterNaming")
@Serializable
data class UpdateOperatorInvokeAvailabilityWSEventResponse(
    val availability: Boolean? = null,
    val chatId: String? = null,
    val dialogId: String? = null,
)
