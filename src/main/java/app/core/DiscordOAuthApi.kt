/*
 * Retrofit interface for Discord's OAuth2 flow: it exchanges an authorization code and PKCE code
 * verifier for a token as a form-encoded POST, then fetches the current user.
 */
package app.core

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag

interface DiscordOAuthApi {

    @FormUrlEncoded
    @POST("https://discord.com/api/oauth2/token")
    suspend fun exchangeOAuthCode(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("grant_type") grantType: String = "authorization_code",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded"
    ): DiscordTokenResponse

    /**
     * The token is sent unchanged as the whole Authorization header value, and the optional tag is
     * attached to the request as a Retrofit tag.
     */
    @GET("https://discord.com/api/users/@me")
    suspend fun getCurrentUser(
        @Header("Authorization") token: String,
        @Tag tag: Any? = null
    ): DiscordUserResponse
}
