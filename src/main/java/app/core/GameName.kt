/*
 * Serializable pair of optional game id and name, both defaulting to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GameName(
    val idName: Int? = null,
    val gameName: String? = null,
)
