package app.core

/**
 * Resident game endpoints. Each call sends the auth token in the X-Auth header and returns a
 * response or an ApiError.
 */
interface ResidentGameService {
    @PostRequest("Games/Main/Resident/MakeBetGame")
    suspend fun makeBetGame(
        @HeaderParam("X-Auth") auth: String,
        @BodyParam request: app.core.ResidentBetRequest,
    ): ApiResult<app.core.ResidentResponse, ApiError>

    @PostRequest("Games/Main/Resident/MakeAction")
    suspend fun makeAction(
        @HeaderParam("X-Auth") auth: String,
        @BodyParam request: app.core.ResidentMakeActionRequest,
    ): ApiResult<app.core.ResidentResponse, ApiError>

    @PostRequest("Games/Main/Resident/GetCurrentWinGame")
    suspend fun getCurrentWinGame(
        @HeaderParam("X-Auth") auth: String,
        @BodyParam request: app.core.ResidentGetWinRequest,
    ): ApiResult<app.core.ResidentResponse, ApiError>

    @PostRequest("Games/Main/Resident/GetActiveGame")
    suspend fun getActiveGame(
        @HeaderParam("X-Auth") auth: String,
        @BodyParam request: app.core.ResidentGetActiveGameRequest,
    ): ApiResult<app.core.ResidentResponse, ApiError>

    /**
     * Raises the bet sum of the current game.
     */
    @PostRequest("Games/Main/Resident/IncreaseBetSum")
    suspend fun increaseBetSum(
        @HeaderParam("X-Auth") auth: String,
        @BodyParam body: ResidentIncreaseBetRequest,
    ): ApiResult<app.core.ResidentResponse, ApiError>
}
