/*
 * Serializable payload whose text and language may both be absent, defaulting to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class TranslationValueResponse(
    val text: String? = null,
    val language: Int? = null
)
