/*
 * Serializable document type whose id, title and minimum age default to null when their keys are
 * missing.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentTypeResponse(
    @SerialName("Id") val id: Int? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("MinAge") val minAge: Int? = null
)
