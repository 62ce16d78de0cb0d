/*
 * Declares Retrofit suspend calls that POST a signed map of JSON fields to the registration
 * endpoint. Each sends the advertising ID as the Advertising-ID header and decodes into an
 * ApiResponse with ApiError as its second type.
 */
package app.core

import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Registration endpoints. All variants share one path and differ in the
 * response type they decode.
 */
interface RegistrationApi {
    /**
     * registerAccount, registerAccountAlt and registerAccountLegacy have identical signatures, as
     * do registerAccountV2 and registerAccountFallback, so callers pick between them by name
     * alone.
     */
    @POST("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccount(
        @Header("Advertising-ID")
        advertisingId: String,
        @Body request: SignedRequest<Map<String, JsonElement>>,
    ): ApiResponse<AuthResponse, ApiError>

    @POST("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountV2(
        @Header("Advertising-ID")
        advertisingId: String,
        @Body request: SignedRequest<Map<String, JsonElement>>,
    ): ApiResponse<ResponseBody2, ApiError>

    @POST("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountFallback(
        @Header("Advertising-ID")
        advertisingId: String,
        @Body request: SignedRequest<Map<String, JsonElement>>,
    ): ApiResponse<ResponseBody2, ApiError>

    @POST("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountAlt(
        @Header("Advertising-ID")
        advertisingId: String,
        @Body request: SignedRequest<Map<String, JsonElement>>,
    ): ApiResponse<AuthResponse, ApiError>

    @POST("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountLegacy(
        @Header("Advertising-ID")
        advertisingId: String,
        @Body request: SignedRequest<Map<String, JsonElement>>,
    ): ApiResponse<AuthResponse, ApiError>
}
