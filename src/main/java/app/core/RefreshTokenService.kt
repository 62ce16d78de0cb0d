/*
 * Retrofit API that posts a refresh request and returns either tokens or an ApiError inside
 * ApiResponse.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenService {

    /**
     * refresh tokens
     */
    @POST("/UserAuth/RefreshToken")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest,
    ): ApiResponse<TokenResponse, ApiError>
}
