package app.core

import app.core.zae
import app.core.Body
import retrofit2.http.Header

/**
 * Retrofit API for changing the user's language on the server.
 */
interface ChangeLanguageApi {

    /**
     * The auth token travels in the X-Auth header, and the request is the body.
     */
    @zae("Account/v1/ChangeUserLang")
    suspend fun changeLanguage(@Header(value = "X-Auth") token: String, @Body changeLanguageRequest: ChangeLanguageRequest)
}
