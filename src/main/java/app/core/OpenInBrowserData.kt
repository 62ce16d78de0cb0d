/*
 * Decodes the URL from the JSON key Url, and leaves it null when that key is absent.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenInBrowserData(
    @SerialName(value = "Url")
    val url: String? = null
)
