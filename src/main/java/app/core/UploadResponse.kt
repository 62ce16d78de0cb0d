package app.core

import kotlinx.serialization.Serializable

/** An uploaded file's id on the server. */
@Serializable
data class UploadResponse(val fileId: String? = null)
