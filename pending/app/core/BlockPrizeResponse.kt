/*
 * Serializable prize block; every field is nullable with a null default, so keys missing from the
 * input decode as null rather than failing.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class BlockPrizeResponse(
    val blockCount: Int? = null,
    val buttonText: String? = null,
    val clientDistributionType: Int? = null,
    val clientShowType: Int? = null,
    val crmItems: List<CrmItemResponse>? = null,
    val description: String? = null,
    val items: List<PrizeItemResponse>? = null,
    val title: String? = null,
)
