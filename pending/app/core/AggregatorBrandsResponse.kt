/*
 * Serializable brand list response; absent fields default to null or error id 0.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AggregatorBrandsResponse(
    val brands: List<BrandResponse>? = null,
    val errorId: Int = 0,
    val errorMessage: String? = null
)
