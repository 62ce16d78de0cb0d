package app.core

import kotlinx.serialization.Serializable

/** Asks for recommended games of the category [subCategoryId]. */
@Serializable
data class RecommendedGamesFilterRequest(val subCategoryId: Int, val limit: Int? = null)
