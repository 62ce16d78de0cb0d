package app.core

/**
 * Tournaments from the casino server ([TournamentApi]), read for the signed-in player in the app's
 * language; [ref] is the app's partner id and [country] the player's country.
 */
class TournamentsRepository(
    private val api: TournamentApi,
    private val tokenProvider: TokenProvider,
    private val ref: Int,
    private val country: Int,
    private val language: () -> String,
) {
    /** The tournament [id]; an unknown one throws [ServerException] with the server's message. */
    suspend fun getTournament(id: Long): TournamentInfo? =
        api.getFullTournamentInfo(tokenProvider.getToken(), id, language(), 42, ref, country).unwrap().tournament

    /** Every tournament open to the player. */
    suspend fun getTournaments(): List<TournamentInfo> =
        api.getTournaments(tokenProvider.getToken(), language(), 42, ref, country).unwrap()

    /** The player's part in each of the tournaments [ids]. */
    suspend fun getPersonalInfo(ids: List<Long>): List<TournamentPersonalInfo> =
        api.getTournamentsPersonalInfo(tokenProvider.getToken(), ids.joinToString(","), 42, language()).unwrap().items.orEmpty()

    /** Enrols the player in the tournament [id]; a refused enrolment throws [ServerException] with the server's message and code. */
    suspend fun participate(id: Long) {
        api.participate(tokenProvider.getToken(), language(), ParticipateTournamentRequest(id)).unwrap()
    }

    /** The places [placeFrom]..[placeTo] of the tournament [id], best first (no token: the results are public). */
    suspend fun getResults(id: Long, placeFrom: Int, placeTo: Int): List<TournamentPlace> =
        api.getTournamentResults(id, language(), 42, ref, country, placeFrom, placeTo, false).unwrap().results.orEmpty()

    /**
     * The games of the tournament [id], read in pages of [GAMES_PAGE] from the offset 0 until a short page, the last
     * (as the first commit's games paging source, `MessagePagingSource`, reads them; no stage is picked).
     */
    suspend fun getGames(id: Long): List<GameItemResponse> {
        val games = ArrayList<GameItemResponse>()
        do {
            val page = api.getTournamentGames(tokenProvider.getToken(), id, language(), 42, ref, country, null, GAMES_PAGE, games.size)
                .unwrap().games.orEmpty()
            games += page
        } while (page.size == GAMES_PAGE)
        return games
    }

    private companion object {
        const val GAMES_PAGE = 16
    }
}
