/*
 * Serializable game entry from the server. Every field is nullable and defaults to null, so absent
 * keys decode without error.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class AggregatorWebGameRawResponse(
    val id: Long? = null,
    val logoUrl: String? = null,
    val name: String? = null,
    val productName: String? = null,
    val providerId: Long? = null,
    val productId: Long? = null,
    val freeSpins: Int? = null,
    val newGame: Int? = null,
    val promo: Int? = null,
    val category: List<Long>? = null,
    val noLoyalty: Boolean? = null
)
