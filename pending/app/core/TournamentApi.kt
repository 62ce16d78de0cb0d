package app.core

/**
 * All calls send the same Accept header; all but getTournamentResults need an X-Auth token.
 */
interface TournamentApi {

    @GetRequest(value = "TournamentClientsV2/GetFullTournamentInfo")
    @StaticHeaders(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getFullTournamentInfo(
        @HeaderParam("X-Auth") token: String,
        @QueryParam("tournament_id") tournamentId: Long,
        @QueryParam("lng") lang: String,
        @QueryParam("whence") whence: Int,
        @QueryParam("ref") ref: Int,
        @QueryParam("country") countryId: Int
    ): ApiResponse2<TournamentFullInfoResponse>

    /**
     * around_count and add_top_results shape the returned slice around the participant.
     */
    @GetRequest(value = "TournamentClientsV2/GetParticipantTournamentResult")
    @StaticHeaders(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getParticipantTournamentResult(
        @HeaderParam("X-Auth") token: String,
        @QueryParam("tournament_id") tournamentId: Long,
        @QueryParam("lng") lang: String,
        @QueryParam("whence") whence: Int,
        @QueryParam("ref") ref: Int,
        @QueryParam("country") countryId: Int,
        @QueryParam("around_count") aroundCount: Int,
        @QueryParam("add_top_results") addTop: Boolean
    ): ApiResponse2<TournamentResultsResponse>

    /**
     * Ids go as one string in a single query parameter.
     */
    @GetRequest(value = "TournamentClientsV2/GetTournamentsPersonalInfo")
    @StaticHeaders(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getTournamentsPersonalInfo(
        @HeaderParam("X-Auth") token: String,
        @QueryParam("tournament_ids") ids: String,
        @QueryParam("whence") whence: Int,
        @QueryParam("lng") lng: String
    ): ApiResponse2<TournamentsPersonalInfoResponse>

    @GetRequest(value = "TournamentClientsV2/GetTournamentGames")
    @StaticHeaders(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getTournamentGames(
        @HeaderParam("X-Auth") token: String,
        @QueryParam("tournament_id") tournamentId: Long,
        @QueryParam("lng") lang: String,
        @QueryParam("whence") whence: Int,
        @QueryParam("ref") ref: Int,
        @QueryParam("country") countryId: Int,
        @QueryParam("crm_stage_id") stageId: Long?,
        @QueryParam("limit") limit: Int?,
        @QueryParam("offset") offset: Int
    ): ApiResponse2<TournamentGamesResponse>

    /**
     * No token is sent for this endpoint; results are read by a place range.
     */
    @GetRequest(value = "TournamentClientsV2/GetTournamentResults")
    @StaticHeaders(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getTournamentResults(
        @QueryParam("tournament_id") tournamentId: Long,
        @QueryParam("lng") lang: String,
        @QueryParam("whence") whence: Int,
        @QueryParam("ref") ref: Int,
        @QueryParam("country") countryId: Int,
        @QueryParam("place_from") placeFrom: Int,
        @QueryParam("place_to") placeTo: Int,
        @QueryParam("only_prizers") onlyPrizers: Boolean
    ): ApiResponse2<TournamentResultsResponse>
}
