package app.core

import kotlinx.serialization.Serializable

/** Providers whose games a bonus may be played in. */
@Serializable
data class BonusProductsResponse(val products: List<ProductResponse>? = null)
