package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/** The payments consultant's page for the signed-in player, as the casino server gives it (no file held this API; its path is a choice). */
interface PaymentConsultantApi {
    @GET("/PaymentConsultant/v1/Mb/GetPageUrl")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getPageUrl(
        @Header("X-Auth") token: String,
        @Query("lng") language: String,
    ): ApiResponse<String, ApiError>
}
