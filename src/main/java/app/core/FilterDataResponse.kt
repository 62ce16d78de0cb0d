/*
 * Serializable provider filter entry in which every field is optional and defaults to null, so
 * absent keys decode without error.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class FilterDataResponse(
    val id: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val providerName: String? = null,
    val imgMobLight: String? = null,
    val imageMobDark: String? = null,
    val gamesCount: Int? = null
)
