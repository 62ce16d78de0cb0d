/*
 * Every field defaults to an empty string, so absent JSON keys still decode.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class HrefResponse(
    val link: String = "",
    val deeplink: String = "",
    val title: String = "",
    val img: String = "",
) : java.io.Serializable {
    companion object
}
