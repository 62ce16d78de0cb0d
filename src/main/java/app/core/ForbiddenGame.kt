/*
 * A serializable pair of an optional game id and name, both null by default.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ForbiddenGame(
    val gameId: Int? = null,
    val name: String? = null,
) {
    companion object
}
