/*
 * Serializable button description with optional id, type and text strings.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class Button(
    val id: String? = null,
    val type: String? = null,
    val text: String? = null
)
