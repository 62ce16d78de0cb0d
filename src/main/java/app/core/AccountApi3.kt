/*
 * Declares Retrofit suspend endpoints for sending and checking verification codes, changing the
 * phone number, activating email and looking up a phone number. Each call returns an ApiResponse
 * typed by its success body and ApiError. Authenticated variants pass the token in the X-Auth
 * header.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body

interface AccountApi3 {

    @POST("Account/v1/CheckCode")
    suspend fun checkCode(@Body body: CheckCodeRequest): ApiResponse<CodeResponse, ApiError>

    @POST("Account/v1/Mb/ChangePhone")
    suspend fun changePhone(@Header("X-Auth") token: String, @Body body: ChangePhoneRequest): ApiResponse<CodeResponse, ApiError>

    @POST("Account/v1/SendCode")
    suspend fun sendCode(@Body body: SendCodeRequest): ApiResponse<CodeResponse, ApiError>

    @POST("Account/v1/Mb/ActivateEmail")
    suspend fun activateEmail(@Header("X-Auth") token: String, @Body body: ActivateEmailRequest): ApiResponse<CodeResponse, ApiError>

    /**
     * Uses the same path as sendCode but also sends X-Message-Id along with the auth token.
     */
    @POST("Account/v1/SendCode")
    suspend fun sendCodeWithMessageId(@Header("X-Auth") token: String, @Header("X-Message-Id") messageId: String, @Body body: SendCodeRequest): ApiResponse<CodeResponse, ApiError>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root rather than
     * relative to its path.
     */
    @GET("/RestCoreService/v1/mb/GetPhoneNumber")
    suspend fun getPhoneNumber(
        @Header("Accept") header: String,
        @Query("phone") phone: String,
    ): ApiResponse<PhoneNumberResponse, ApiError>

    @POST("Account/v1/CheckCode")
    suspend fun checkCodeWithAuth(@Header("X-Auth") token: String, @Body body: CheckCodeRequest): ApiResponse<CodeResponse, ApiError>

}
