package app.core

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Password restore on the casino server for a signed-out user: the request for an account's e-mail
 * answers the temporary token the confirmation screens go on with (no file held this call; its path is
 * a choice).
 */
internal interface RestorePasswordApi {

    @POST("Account/v1/RestorePassword/ByEmail")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun restoreByEmail(@Body request: RestoreByEmailRequest): ApiResponse<TemporaryTokenResponse, ApiError>
}
