/*
 * Retrofit interface for game endpoints. Favorites are added, removed and cleared through two path
 * families, plain and FavoriteGames-grouped, each authenticated by an X-Auth header. Game lists,
 * categories, details and recommendations come back as ApiResponse with an ApiError type. Every
 * method is a suspend function, so callers await each request from a coroutine, and query
 * parameters are passed as maps whose keys the callers choose.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Body

interface GamesApi {
    /**
     * Favorite mutations return FavoriteActionResponse directly rather than ApiResponse, so a
     * non-successful HTTP status surfaces as a thrown exception.
     */
    @POST("/Aggregator_v3/v2/AddFavoriteGame")
    suspend fun addFavoriteGame(@Header("X-Auth") auth: String, @Body request: FavoriteRequest): FavoriteActionResponse

    @POST("/Aggregator_v3/v2/ClearFavoriteGames")
    suspend fun clearFavoriteGames(@Header("X-Auth") auth: String, @Body request: ClearFavoritesRequest): FavoriteActionResponse

    @POST("/Aggregator_v3/v2/RemoveFavoriteGame")
    suspend fun removeFavoriteGame(@Header("X-Auth") auth: String, @Body request: FavoriteRequest): FavoriteActionResponse

    @GET("/ContentAggregator/v2/GetGamesByCharsMobile")
    suspend fun getGamesByChars(@QueryMap paramsMap: Map<String, @JvmSuppressWildcards Any>, @Header("Accept") acceptHeader: String): ApiResponse<GamesResponse, ApiError>

    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("/Aggregator_v3/v2/GetGames")
    suspend fun getGames(@QueryMap paramsMap: Map<String, @JvmSuppressWildcards Any>, @Tag cachingTag: CacheTag): ApiResponse<GamesResponse, ApiError>

    /** The categories of the partition "partId" (`AggregatorRepository.getCategories`; the path is a choice, no file holds the request). */
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("/Aggregator_v3/v2/GetCategories")
    suspend fun getCategories(@QueryMap paramsMap: Map<String, @JvmSuppressWildcards Any>, @Tag cachingTag: CacheTag): ApiResponse<List<com.evvelio.aggregator.impl.core.data.models.AggregatorGameCategoryData>, ApiError>

    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("/Aggregator_v3/v2/Games/Get")
    suspend fun getGameDetails(@QueryMap paramsMap: Map<String, String>, @Tag cachingTag: CacheTag): ApiResponse<GameDetailsResponse, ApiError>

    /**
     * Both recommendation methods hit the same path with different bodies; when X-Auth is null,
     * Retrofit omits that header.
     */
    @POST("/Aggregator_v3/v2/GetRecommendedGames")
    suspend fun getRecommendedGames(@Body request: SettingsPayload, @Header("AppGuid") appGuid: String, @Header("X-Auth") token: String?, @Header("Accept") acceptHeader: String): ApiResponse<GamesResponse, ApiError>
    @POST("/Aggregator_v3/v2/GetRecommendedGames")
    suspend fun getRecommendedGamesByFilter(
        @Body request: RecommendedGamesFilterRequest,
        @Header("AppGuid") appGuid: String,
        @Header("X-Auth") token: String?,
        @Header("Accept") acceptHeader: String
    ): ApiResponse<GamesResponse, ApiError>
    @POST("/Aggregator_v3/v2/GetFavoriteGames")
    suspend fun getFavoriteGames(
        @Body request: FavoriteGamesRequest,
        @Header("AppGuid") appGuid: String?,
        @Header("X-Auth") token: String?,
        @Header("Accept") acceptHeader: String?
    ): ApiResponse<GamesResponse, ApiError>

    @Headers("Accept: application/vnd.xenvelop+json")
    @POST("/Aggregator_v3/v2/FavoriteGames/GetFavoriteGames")
    suspend fun getFavoriteGamesInGroup(@Body request: FavoriteGamesRequest, @Header("X-Auth") token: String): ApiResponse<GamesResponse, ApiError>

    @POST("/Aggregator_v3/v2/FavoriteGames/AddFavoriteGame")
    suspend fun addFavoriteGameInGroup(@Header("X-Auth") auth: String, @Body request: FavoriteRequest): FavoriteActionResponse

    @POST("/Aggregator_v3/v2/FavoriteGames/RemoveFavoriteGame")
    suspend fun removeFavoriteGameInGroup(@Header("X-Auth") auth: String, @Body request: FavoriteRequest): FavoriteActionResponse

    @POST("/Aggregator_v3/v2/FavoriteGames/ClearFavoriteGames")
    suspend fun clearFavoriteGamesInGroup(@Header("X-Auth") auth: String, @Body request: ClearFavoritesRequest): FavoriteActionResponse
}
