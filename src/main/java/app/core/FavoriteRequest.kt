/*
 * Serializable request body with optional game and subcategory ids that default to null, plus
 * metrics that are nullable but have no default.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRequest(
    @SerialName("gameId") val gameId: Long? = null,
    @SerialName("subcategoryId") val subcategoryId: Int? = null,
    @SerialName("metrics") val metrics: GameMetrics?
) {
    companion object
}
