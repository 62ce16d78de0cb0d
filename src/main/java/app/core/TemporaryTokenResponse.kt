/*
 * A serializable response with a guid and a token, each null when omitted.
 */
package app.core

@kotlinx.serialization.Serializable
data class TemporaryTokenResponse(
    val guid: String? = null,
    val token: String? = null,
)
