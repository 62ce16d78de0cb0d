package app.core

import kotlinx.serialization.Serializable

/** A promo code to apply, in the language [lng]. */
@Serializable
data class PromocodeRequest(val promocode: String, val lng: String)
