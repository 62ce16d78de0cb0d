/*
 * A serializable response with an optional social id and login, each null when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GetSocialsResponse(
    val socialId: Int? = null,
    val login: String? = null
) {
    companion object {}
}
