/*
 * Serializable response; a missing id or name is decoded as null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ProductResponse(
    val id: Int? = null,
    val name: String? = null,
)
