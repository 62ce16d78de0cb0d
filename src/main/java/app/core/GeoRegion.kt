package app.core

import kotlinx.serialization.Serializable

/** One region of a country. */
@Serializable
data class GeoRegion(val id: Int? = null, val name: String? = null)
