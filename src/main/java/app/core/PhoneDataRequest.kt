/*
 * Serializable pairing of a phone string with a country id.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class PhoneDataRequest(
    val phone: String,
    val countryId: Int,
)
