package app.core

import kotlinx.serialization.Serializable

/** Whether a favourites change was made. */
@Serializable
data class FavoriteActionResponse(val success: Boolean? = null)
