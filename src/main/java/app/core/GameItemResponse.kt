package app.core

import kotlinx.serialization.Serializable

/** A game of the lobby. */
@Serializable
data class GameItemResponse(val id: Long? = null, val name: String? = null, val providerId: Int? = null, val imageUrl: String? = null)
