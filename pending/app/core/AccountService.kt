/*
 * Declares two Retrofit POST endpoints as suspend functions, one to change the user and one to
 * change user settings. Each sends the X-Auth and AppGuid headers with a serialized body and
 * returns an ApiResponse typed with ApiError.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountService {

    @POST(value = "Account/v1/Mb/ChangeUser")
    suspend fun changeUser(
        @Header("X-Auth") token: String,
        @Header("AppGuid") appGuid: String,
        @Body request: ChangeUserRequest
    ): ApiResponse<ChangeUserResult?, ApiError>

    @POST(value = "Account/v1/Mb/ChangeUserSettings")
    suspend fun changeUserSettings(
        @Header("X-Auth") token: String,
        @Header("AppGuid") appGuid: String,
        @Body request: EditProfileSettingsRequest,
    ): ApiResponse<kotlinx.serialization.json.JsonObject?, ApiError>

}
