/*
 * Retrofit service for placing a scratch card bet: it posts the request with an X-Auth header and
 * suspends until the wrapped response arrives.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ScratchCardApi {

    @POST("/Games/Main/ScratchCard/MakeBetGame")
    suspend fun makeBet(
        @Header("X-Auth") auth: String,
        @Body request: MakeBetRequest
    ): ApiResponse<MakeBetResponse, ApiError>

}
