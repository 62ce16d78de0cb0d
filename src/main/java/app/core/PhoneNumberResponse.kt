package app.core

import kotlinx.serialization.Serializable

/** A phone number split into its country code and the rest. */
@Serializable
data class PhoneNumberResponse(val countryCode: String? = null, val number: String? = null, val countryId: Int? = null)
