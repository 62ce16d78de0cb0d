/*
 * A serializable components map of raw JSON elements, with an optional timestamp.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ComponentsDataInfoModel(
    val componentsData: Map<String, JsonElement>? = null,
    val timestamp: Long? = null
)
