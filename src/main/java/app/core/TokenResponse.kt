package app.core

import kotlinx.serialization.Serializable

/** New tokens from /UserAuth/RefreshToken. */
@Serializable
class TokenResponse(
    @JvmField val token: String = "",
    val refreshToken: String = "",
    val userId: Long = 0,
)
