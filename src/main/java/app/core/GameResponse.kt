/*
 * Both fields default to null, so either may be absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GameResponse(
    val id: Long? = null,
    val name: String? = null,
)
