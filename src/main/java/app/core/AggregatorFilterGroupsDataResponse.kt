/*
 * Serializable filter group whose id, name, type code and filters default to null when absent.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.collections.List

@Serializable
data class AggregatorFilterGroupsDataResponse(
    val id: String? = null,
    val name: String? = null,
    val filterType: Int? = null,
    val filters: List<FilterDataResponse>? = null
)
