package app.core

/**
 * Auth token request. The token goes in the X-Auth header.
 */
public interface AuthApi5 {
    @ApiEndpoint("webapi/mobile/v1/token/auth")
    suspend fun requestAuthToken(@HeaderParam("X-Auth") token: String, @HeaderParam("Accept") acceptHeader: String): ApiResponse<String>
}
