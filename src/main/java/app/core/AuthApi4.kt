/*
 * Declares Retrofit suspend endpoints for reading the security user and for resetting one or all
 * sessions. Every call carries the X-Auth and AppGuid headers and returns an ApiResponse.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi4 {

    @GET("Account/v3/GetSecurityUser")
    suspend fun getSecurityUser(
        @Header(value = "X-Auth") auth: String,
        @Header("AppGuid") appGuid: String,
        @Query("r.language") lng: String,
        ): ApiResponse<SecurityUserResponse, out app.core.ApiError>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than from any
     * path in the base URL, unlike the other two endpoints.
     */
    @POST("/UserAuth/ResetSession")
    suspend fun resetSession(
        @Header(value = "X-Auth") auth: String,
        @Header("AppGuid") appGuid: String,
        @Query("v") version: Int,
        @Body request: ResetSessionRequest,
        ): ApiResponse<Unit, out app.core.ApiError>

    @POST("UserAuth/ResetAllSessions")
    suspend fun resetAllSessions(
        @Header(value = "X-Auth") auth: String,
        @Header("AppGuid") appGuid: String,
        @Query("v") version: Int,
        @Body request: ResetAllSessionsRequest,
        ): ApiResponse<Boolean, out app.core.ApiError>
}
