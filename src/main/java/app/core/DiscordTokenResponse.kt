package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The OAuth token pair Discord answers with. */
@Serializable
data class DiscordTokenResponse(@SerialName("access_token") val accessToken: String? = null, @SerialName("token_type") val tokenType: String? = null, @SerialName("refresh_token") val refreshToken: String? = null)
