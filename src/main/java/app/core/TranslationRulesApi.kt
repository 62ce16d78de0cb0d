/*
 * Retrofit suspend call that fetches rule translations by ids and language, with the caller
 * supplying the Accept header and errors typed as ApiError.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Rest API service for getting translated rules
 */
interface TranslationRulesApi {
    @GET("translate/v1/mobile/GetRules")
    suspend fun getRules(
        @Query("ids") ids: String,
        @Query("lng") language: String,
        @Header("Accept") acceptHeader: String,
    ): ApiResponse<List<RuleTranslationResponse>, ApiError>
}
