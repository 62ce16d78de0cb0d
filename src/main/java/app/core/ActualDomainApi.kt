/*
 * Declares two Retrofit GET endpoints for domain lookup. `matchDomain` returns a wrapped
 * `ApiResponse`, while `getActualDomain` returns its response type directly.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Query


interface ActualDomainApi {
    @GET("ActualDomain/v1/actual-domains/match-domain")
    suspend fun matchDomain(
        @Query("projectId") groupId: Int,
        @Query("geo") countryCode: String,
    ): ApiResponse<MatchDomainResponse, ApiError>

    /**
     * The fixed `id=2` stays in the path, and Retrofit appends `sign` and `project_id` after it.
     */
    @GET("ru/redirect/api/getactualdomain?id=2")
    suspend fun getActualDomain(
        @Query("sign") sing: String,
        @Query("project_id") projectId: Int,
    ): ActualDomainResponse
}
