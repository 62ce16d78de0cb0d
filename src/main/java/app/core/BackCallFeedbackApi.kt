/*
 * Retrofit endpoint that posts call-back feedback with the token in the X-Auth header and the
 * request as body, returning ApiResponse typed with the response or ApiError.
 */
package app.core

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Body

interface BackCallFeedbackApi {
    @POST("/Account/v1/Mb/BackCallFeedback")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun postBackCallFeedback(
        @Header("X-Auth") token: String,
        @Body params: CallbackFeedbackRequest
    ): ApiResponse<CallbackFeedbackResponse,ApiError>
}
