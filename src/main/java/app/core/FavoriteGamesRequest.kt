package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Asks for the user's favourite games. */
@Serializable
data class FavoriteGamesRequest(val lng: String = "", @Required val whence: Int = 42)
