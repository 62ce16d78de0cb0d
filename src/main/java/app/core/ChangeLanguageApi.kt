/*
 * Retrofit API that posts a ChangeLanguageRequest to the account language endpoint, with the token
 * sent in the X-Auth header.
 */
package app.core

import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeLanguageApi {

    @POST("Account/v1/ChangeUserLang")
    suspend fun changeLanguage(@Header(value = "X-Auth") token: String, @Body changeLanguageRequest: ChangeLanguageRequest)
}
