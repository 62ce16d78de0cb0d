package app.core

import kotlinx.serialization.Serializable

/** The game's win coefficients. */
@Serializable
data class CoefResponse(val coefs: List<Double>? = null)
