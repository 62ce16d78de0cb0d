/*
 * Declares Retrofit suspend calls for internal login, a most-required lookup by project, and
 * multipart upload; each returns an ApiResponse pairing its body type with ApiError.
 */
package app.core

import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.http.Body

interface AuthApi2 {

    /**
     * A null token makes Retrofit omit the X-Auth header, so login works without an existing
     * session.
     */
    @POST("v2/login/internal")
    suspend fun login(
        @Body registrationRequest: RegistrationRequest,
        @Header("X-Language") lang: String,
        @Header("X-Auth") token: String?,
        @Header("AppGuid") appGuid: String,
        @Header("Accept") acceptHeader: String
    ): ApiResponse<RegistrationResponse, ApiError>

    /**
     * Unlike login, this call requires a non-null X-Auth token.
     */
    @GET("v2/most-required/internal")
    suspend fun get(
        @Query("projectId") projectId: String,
        @Header("X-Language") lang: String,
        @Header("X-Auth") token: String,
        @Header("AppGuid") appGuid: String,
        @Header("Accept") acceptHeader: String
    ): ApiResponse<MostRequiredResponse, ApiError>

    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Header("Accept") acceptHeader: String,
    ): ApiResponse<UploadResponse, ApiError>
}
