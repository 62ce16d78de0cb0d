package app.core

import kotlinx.serialization.Serializable

/** Login body: the user's login (or registered id) and password, with an optional promo code and phone. */
@Serializable
data class RegistrationRequest(
    val username: String,
    val password: String,
    val promoCode: String = "",
    val phoneNumber: String = "",
)
