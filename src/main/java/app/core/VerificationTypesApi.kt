/*
 * Retrofit interface that fetches verification types for a country code, with the auth token and
 * Accept header passed on each call.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface VerificationTypesApi {
    @GET("/VerificationService/v1/Home/verificationtypes")
    suspend fun getVerificationTypes(
        @Header("X-Auth") token: String,
        @Header("Accept") acceptHeader: String,
        @Query("country") country: Int,
    ): ApiResponse<out List<VerificationType>, ApiError>
}
