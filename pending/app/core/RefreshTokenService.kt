package app.core

/**
 * Retrofit-style service for exchanging a refresh token for new tokens.
 */
interface RefreshTokenService {

    /**
     * refresh tokens
     */
    @zae("/UserAuth/RefreshToken")
    suspend fun refreshToken(
        @za2 request: RefreshTokenRequest,
    ): ApiResponse<TokenResponse, ApiError>
}
