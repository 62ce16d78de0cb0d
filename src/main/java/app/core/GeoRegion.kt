package app.core

import kotlinx.serialization.Serializable

/** One region of a country, with its [cities]. */
@Serializable
data class GeoRegion(val id: Int? = null, val name: String? = null, val cities: List<GeoCity>? = null)

/** One city of a region. */
@Serializable
data class GeoCity(val id: Int? = null, val name: String? = null)
