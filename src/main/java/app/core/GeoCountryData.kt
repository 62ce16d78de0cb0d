package app.core

import kotlinx.serialization.Serializable

/** Countries changed since the client's last update. */
@Serializable
data class GeoCountryData(val countries: List<GeoCountry>? = null, val lastUpdate: Long? = null)
