package app.core

class SearchRepository(private val gamesApi: GamesApi, private val language: () -> String) {
    /** The games whose names hold [query], as the casino server finds them by name substring. */
    suspend fun search(query: String): List<GameItemResponse> {
        val params = mapOf<String, Any>("whence" to 42, "ref" to 99, "lng" to language(), "gr" to 2035, "nameSubstr" to query)
        return gamesApi.getGamesByChars(params, LoginRepository.ACCEPT).unwrap().games.orEmpty()
    }

    /**
     * Keeps only case-insensitive exact name matches; an empty list means none matched.
     */
    suspend fun findByName(name: String): List<GameItemResponse> {
        return search(name).filter { it.name.equals(name, ignoreCase = true) }
    }
}
