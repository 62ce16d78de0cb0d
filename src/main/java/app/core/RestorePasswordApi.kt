package app.core

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Password restore on the casino server for a signed-out user: the request for an account's e-mail
 * answers the temporary token the confirmation screens go on with; with it a code is e-mailed, the code
 * answers the token the new password is set with (no file held these calls; their paths are choices).
 */
internal interface RestorePasswordApi {

    @POST("Account/v1/RestorePassword/ByEmail")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun restoreByEmail(@Body request: SignedRequest<RestoreByEmailRequest>): ApiResponse<TemporaryTokenResponse, ApiError>

    @POST("Account/v1/RestorePassword/SendCode")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun sendCode(@Query("guid") guid: String, @Query("token") token: String, @Query("returnUrl") returnUrl: Boolean): ApiResponse<CodeResponse, ApiError>

    @POST("Account/v1/RestorePassword/CheckCode")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun checkCode(@Query("token") token: String, @Body request: CheckCodeRequest): ApiResponse<RestoreCodeResponse, ApiError>

    @POST("Account/v1/RestorePassword/SetPassword")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun setPassword(@Query("guid") guid: String, @Query("token") token: String, @Body request: ChangePasswordStep2DataRequest): ApiResponse<Boolean, ApiError>
}

/** A checked restore code's answer: the token of the new password and, for an e-mail several accounts hold, their ids (names a choice). */
@kotlinx.serialization.Serializable
internal data class RestoreCodeResponse(val guid: String? = null, val token: String? = null, val accounts: List<Long>? = null)
