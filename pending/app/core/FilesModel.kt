/*
 * Serializable model of text, file paths, a date, a local store key and an error flag, all
 * nullable with null defaults.
 */
package app.core

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class FilesModel(
    val text: String? = null,
    val filePaths: ArrayList<String?>? = null,
    val createdDate: @Contextual Date? = null,
    val keyForLocalStore: String? = null,
    val sendWithError: Boolean? = null
):BaseModel()
