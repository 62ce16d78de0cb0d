/*
 * Holds one brand as a serializable response. Every field is nullable and defaults to null, so a
 * payload that omits any key still decodes. Partitions nest their own response objects.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AggregatorBrandDataResponse(
    val id: Long? = null,
    val name: String? = null,
    val imgSidebar: String? = null,
    val imgLanding: String? = null,
    val imgFooter: String? = null,
    val imgDropdown: String? = null,
    val imgLight: String? = null,
    val imgDark: String? = null,
    val imgBanner: String? = null,
    val imgPictogram: String? = null,
    val gamesCount: Int? = null,
    val description: String? = null,
    val viewType: BrandViewType? = null,
    val nameForUrl: String? = null,
    val partitions: List<BrandPartitionResponse>? = null,
)
