package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The player's personal messages on the casino server; the token goes in the X-Auth header. */
interface MessagesApi {

    @GET("Account/v1/Mb/Messages/GetMessages")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getMessages(
        @Header("X-Auth") token: String,
        @Query("lng") lang: String,
    ): ApiResponse<List<MessageResponse>, ApiError>

    @POST("Account/v1/Mb/Messages/DeleteMessages")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun deleteMessages(
        @Header("X-Auth") token: String,
        @Body request: MessageDeleteRequest,
    ): ApiResponse<MessageDeleteResponse, ApiError>
}
