package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

/**
 * The signed-in player's call-back requests on the casino server (ordering one goes through
 * [BackCallFeedbackApi]); the token goes in the X-Auth header.
 */
interface CallbackApi {

    @GET("/Account/v1/Mb/BackCallHistory")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getCallbackHistory(
        @Header("X-Auth") token: String,
    ): ApiResponse<List<CallbackHistoryResponse>, ApiError>
}
