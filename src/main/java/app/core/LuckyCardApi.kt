/*
 * A Retrofit endpoint that places a lucky card bet. The token goes in the X-Auth header and the
 * request goes in the body.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LuckyCardApi {
    @POST("Games/Main/LuckyCard/MakeBetGame")
    suspend fun makeBetGame(
        @Header("X-Auth") token: String,
        @Body request: LuckyCardRequest,
    ): ApiResponse<LuckyCardGameResult, ApiError>
}
