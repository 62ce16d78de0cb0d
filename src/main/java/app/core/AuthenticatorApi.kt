/*
 * Declares Retrofit suspend endpoints for listing and removing authenticator registrations,
 * reading, confirming and declining approvals, and sending confirmation SMS messages. Most calls
 * return ApiResponse, which is typed with both a success body and an error body. confirmApproval,
 * declineApproval and verifyUnregister declare no return type, so they return Unit.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticatorApi {

    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("/authenticator/api/v2/registration/get-registrations")
    suspend fun getRegistrations(
        @Header("X-Auth") authToken: String
    ): ApiResponse<List<RegistrationInfo>, ApiError>

    /**
     * Uses the same method and path as unregister below; the two differ only in the request body
     * type, UnregisterRequest versus UnregisterAllRequest.
     */
    @POST("/authenticator/api/v2/registration/unregister")
    suspend fun unregisterRegistration(
        @Header("X-Auth") authToken: String,
        @Header("Accept") accept: String,
        @Body request: UnregisterRequest
    ): ApiResponse<UnregisterResponse, ApiError>

    @GET("/authenticator/api/v2/approvals")
    suspend fun getApprovals(
        @Header("X-Auth") authToken: String,
        @Header("Accept") accept: String
    ): ApiResponse<ApprovalsResponse, ApiError>

    @POST("/authenticator/api/v2/approvals/{notificationId}/confirm")
    suspend fun confirmApproval(
        @Header("X-Auth") authToken: String,
        @Path("notificationId") notificationId: String,
        @Body body: ConfirmOperationRequest,
        @Header("Accept") accept: String
    )

    @POST("/authenticator/api/v2/approvals/{notificationId}/decline")
    suspend fun declineApproval(
        @Header("X-Auth") authToken: String,
        @Path("notificationId") notificationId: String,
        @Header("Accept") accept: String
    )

    /**
     * With no leading slash, this path resolves relative to the base URL's path, unlike the
     * absolute /authenticator paths. A null version or messageId leaves out that query parameter
     * or header.
     */
    @POST("UserAuth/SendConfirmationSms")
    suspend fun sendConfirmationSms(
        @Query("v") version: String?,
        @Body request: SmsConfirmationRequest,
        @Header("X-Message-Id") messageId: String?
    ): ApiResponse<String, SmsErrorResponse>

    @POST("/authenticator/api/v2/registration/unregister")
    suspend fun unregister(
        @Header("X-Auth") authToken: String,
        @Header("Accept") accept: String,
        @Body request: UnregisterAllRequest
    ): ApiResponse<UnregisterResponse, ApiError>


    @POST("/authenticator/api/v2/registration/unregister-verify")
    suspend fun verifyUnregister(
        @Header("X-Auth") authToken: String,
        @Body request: UnregisterVerifyRequest,
        @Header("Accept") accept: String
    )
}
