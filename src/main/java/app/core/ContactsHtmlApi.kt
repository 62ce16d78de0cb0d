/*
 * Retrofit call returning contacts HTML as an ApiResponse string, with a fixed envelope Accept
 * header; the leading slash resolves the path from the base URL's host root.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ContactsHtmlApi {

    @GET("/ContactsConfiguratorNew/v2/contacts/html")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getContactsHtml(
        @Query("project") project: Int,
        @Query("lng") lng: String,
        @Query("country") country: Int,
        @Query("isVipDomain") isVipDomain: Boolean
    ): ApiResponse<String, ApiError>
}
