/*
 * Retrofit interface that POSTs a parameter map as the request body to fetch filter groups for a
 * partition, returning either the response or an ApiError.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ContentAggregatorApi {

    @Headers("Accept: application/vnd.xenvelop+json")
    @POST("/ContentAggregator/v2/GetFilterGroupsForPartition")
    suspend fun fetchFilterGroups(
        @Body paramsMap: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<FilterGroupsResponse, ApiError>
}
