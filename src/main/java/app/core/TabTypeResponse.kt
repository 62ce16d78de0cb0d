/*
 * Serializable tab response whose id and name are both optional and default to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class TabTypeResponse(
    val tabId: Int? = null,
    val tabName: String? = null,
)
