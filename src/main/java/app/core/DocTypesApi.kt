/*
 * Retrofit endpoint listing document types for a country, language and partner, with the Accept
 * header given per call.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DocTypesApi {

    @GET("Account/v1/GetDocTypes")
    suspend fun getDocTypes(
        @Query("countryId") countryId: Int,
        @Query("Language") lng: String,
        @Query("partner") partner: Int,
        @Header("Accept") acceptHeader: String
    ): ApiResponse<List<DocumentTypeResponse>, ApiError>
}
