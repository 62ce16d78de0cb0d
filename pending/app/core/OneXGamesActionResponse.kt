/*
 * Serializable wrapper for an optional list of polymorphic OneXGamesAction entries.
 */
package app.core

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
public data class OneXGamesActionResponse(
    val actions: List<@Polymorphic OneXGamesAction>? = null,
)
