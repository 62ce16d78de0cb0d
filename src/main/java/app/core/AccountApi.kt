/*
 * Retrofit interface with one suspending GET call that fetches document types for a country,
 * language and partner.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AccountApi {
    /**
     * The three values go into the query string under the names shown, and the Accept header is
     * supplied by the caller on each call.
     */
    @GET(value = "Account/v1/GetDocTypes")
    suspend fun getDocTypes(
        @Query(value = "countryId")
        countryId: Int,
        @Query(value = "Language")
        lng: String,
        @Query(value = "partner")
        partner: Int,
        @Header(value = "Accept")
        acceptHeader: String
    ): ApiResponse<List<DocumentTypeResponse>, ApiError>
}
