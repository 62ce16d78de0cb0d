package app.core

import kotlinx.serialization.Serializable

/** Where the game was opened from, for statistics. */
@Serializable
data class GameMetrics(val source: String? = null)
