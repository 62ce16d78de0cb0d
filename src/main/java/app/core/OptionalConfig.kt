package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Serializable config in which every field is optional; the items are kept as raw JSON. */
@Serializable
data class OptionalConfig(
    val id: Int? = null,
    val label: String? = null,
    val items: List<JsonElement>? = null,
)
