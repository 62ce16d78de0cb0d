package app.core

import kotlinx.serialization.Serializable

/** Regions of a country. */
@Serializable
data class GeoRegionInfoResponse(val regions: List<GeoRegion>? = null)
