/*
 * Declares Retrofit suspend calls to the TournamentClientsV2 endpoints. Each call sends the same
 * Accept header and returns an ApiResponse holding either the decoded body or an ApiError. All but
 * getTournamentResults send the X-Auth token as a header, and most pass the language and the
 * whence, ref and country values as query parameters. participate is the only POST, sending a
 * ParticipateTournamentRequest as its body and expecting a Unit payload.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TournamentApi {

    @GET(value = "TournamentClientsV2/GetFullTournamentInfo")
    @Headers(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getFullTournamentInfo(
        @Header("X-Auth") token: String,
        @Query("tournament_id") tournamentId: Long,
        @Query("lng") lang: String,
        @Query("whence") whence: Int,
        @Query("ref") ref: Int,
        @Query("country") countryId: Int
    ): ApiResponse<TournamentFullInfoResponse, ApiError>

    /** Every tournament open to the player (the path is a choice: no file names the list's call). */
    @GET(value = "TournamentClientsV2/GetTournaments")
    @Headers(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getTournaments(
        @Header("X-Auth") token: String,
        @Query("lng") lang: String,
        @Query("whence") whence: Int,
        @Query("ref") ref: Int,
        @Query("country") countryId: Int
    ): ApiResponse<List<TournamentInfo>, ApiError>

    /**
     * Retrofit writes the Boolean add_top_results as the text true or false.
     */
    @GET(value = "TournamentClientsV2/GetParticipantTournamentResult")
    @Headers(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getParticipantTournamentResult(
        @Header("X-Auth") token: String,
        @Query("tournament_id") tournamentId: Long,
        @Query("lng") lang: String,
        @Query("whence") whence: Int,
        @Query("ref") ref: Int,
        @Query("country") countryId: Int,
        @Query("around_count") aroundCount: Int,
        @Query("add_top_results") addTop: Boolean
    ): ApiResponse<TournamentResultsResponse, ApiError>

    /**
     * The IDs go as one tournament_ids string, and unlike the other calls no ref or country is
     * sent.
     */
    @GET(value = "TournamentClientsV2/GetTournamentsPersonalInfo")
    @Headers(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getTournamentsPersonalInfo(
        @Header("X-Auth") token: String,
        @Query("tournament_ids") ids: String,
        @Query("whence") whence: Int,
        @Query("lng") lng: String
    ): ApiResponse<TournamentsPersonalInfoResponse, ApiError>

    /**
     * Retrofit leaves a null stageId or limit out of the query, while offset is always sent.
     */
    @GET(value = "TournamentClientsV2/GetTournamentGames")
    @Headers(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getTournamentGames(
        @Header("X-Auth") token: String,
        @Query("tournament_id") tournamentId: Long,
        @Query("lng") lang: String,
        @Query("whence") whence: Int,
        @Query("ref") ref: Int,
        @Query("country") countryId: Int,
        @Query("crm_stage_id") stageId: Long?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int
    ): ApiResponse<TournamentGamesResponse, ApiError>

    /**
     * The only call sent without an X-Auth token.
     */
    @GET(value = "TournamentClientsV2/GetTournamentResults")
    @Headers(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun getTournamentResults(
        @Query("tournament_id") tournamentId: Long,
        @Query("lng") lang: String,
        @Query("whence") whence: Int,
        @Query("ref") ref: Int,
        @Query("country") countryId: Int,
        @Query("place_from") placeFrom: Int,
        @Query("place_to") placeTo: Int,
        @Query("only_prizers") onlyPrizers: Boolean
    ): ApiResponse<TournamentResultsResponse, ApiError>

    /** Enrols the player in the tournament of [request] (the path is a choice: no file names the call, only its body). */
    @POST(value = "TournamentClientsV2/ParticipateTournament")
    @Headers(value = ["Accept: application/vnd.xenvelop+json"])
    suspend fun participate(
        @Header("X-Auth") token: String,
        @Query("lng") lang: String,
        @Body request: ParticipateTournamentRequest
    ): ApiResponse<Unit, ApiError>
}
