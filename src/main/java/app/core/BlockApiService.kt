/*
 * Retrofit endpoints for block checks. Both are suspend calls that send the same Accept media type
 * and return the body or an ApiError inside an ApiResponse.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BlockApiService {
    @GET("BlockService/v2/m-block")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getBlock(): ApiResponse<BlockResponse, ApiError>

    /**
     * region is nullable; Retrofit leaves out a query parameter whose value is null, so a null
     * region sends no region key.
     */
    @GET("RestCoreService/v1/Mb/GetCheckBlock")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getCheckBlock(
        @Query("ref") partnerId: Int,
        @Query("gr") groupId: Int,
        @Query("whence") whence: Int,
        @Query("country") countryId: Int,
        @Query("region") region: Long?,
        @Query("lng") language: String,
    ): ApiResponse<CheckBlockResponse, ApiError>
}
