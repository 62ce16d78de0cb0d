package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Clears the user's favourite games. */
@Serializable
data class ClearFavoritesRequest(@Required val whence: Int = 42)
