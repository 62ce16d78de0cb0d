/*
 * Serializable chat update with an optional id, slow-mode delay and write-blocked flag.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateChatWSEvent(
    val chatId: String? = null,
    val slowModeDelaySec: Long? = null,
    val writeBlocked: Boolean? = null
)
