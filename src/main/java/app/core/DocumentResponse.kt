/*
 * Serializable document data; id, title and minAge each stay null when missing from input.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentResponse(
    @SerialName("id") val id: Int? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("minAge") val minAge: Int? = null
)
