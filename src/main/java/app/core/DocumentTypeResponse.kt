package app.core

import kotlinx.serialization.Serializable

/**
 * Document type entry from the server; any field may be absent and is then null.
 */
@Serializable
data class DocumentTypeResponse(
    val id: Int? = null,
    val title: String? = null,
    val minAge: Int? = null
)
