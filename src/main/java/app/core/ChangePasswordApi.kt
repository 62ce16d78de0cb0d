package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The signed-in user's password change on the casino server: the current password is checked first
 * and answers a temporary token, which the new password is then sent with (no file held these calls;
 * their paths are a choice).
 */
interface ChangePasswordApi {

    @POST("Account/v1/Mb/Password/CheckCurrent")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun checkPassword(
        @Header("X-Auth") token: String,
        @Body request: PasswordData,
    ): ApiResponse<TemporaryTokenResponse, ApiError>

    @POST("Account/v1/Mb/Password/Change")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun changePassword(
        @Header("X-Auth") token: String,
        @Query("guid") guid: String,
        @Query("token") temporaryToken: String,
        @Body request: ChangePasswordStep2DataRequest,
    ): ApiResponse<Boolean, ApiError>
}
