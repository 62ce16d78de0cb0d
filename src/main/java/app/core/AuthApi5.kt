/*
 * Retrofit suspend GET sending the token as X-Auth plus an Accept header, answered as
 * ApiResponse<String, ApiError>.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header

public interface AuthApi5 {
    @GET("webapi/mobile/v1/token/auth")
    suspend fun requestAuthToken(@Header("X-Auth") token: String, @Header("Accept") acceptHeader: String): ApiResponse<String, ApiError>
}
