package app.core

import kotlinx.serialization.Serializable

/** What an applied promo code gave. */
@Serializable
data class PromocodeResult(val message: String? = null, val amount: Double? = null)
