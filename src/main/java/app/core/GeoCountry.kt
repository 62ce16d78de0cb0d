package app.core

import kotlinx.serialization.Serializable

/** A country and its phone code. */
@Serializable
data class GeoCountry(val id: Int? = null, val name: String? = null, val phoneCode: String? = null, val countryCode: String? = null, val locales: List<String>? = null)
