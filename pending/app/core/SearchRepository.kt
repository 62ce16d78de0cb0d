/*
 * Fetches up to the held limit of games with config-based request params, then keeps those whose
 * name equals the query, ignoring case.
 */
package app.core

internal class SearchRepository(private val gamesApi: GamesRemoteSource, private val json: GamesLimitHolder) {
    suspend fun findByName(name: String): List<PageInfo> {
        val limit = json.value.limit().toInt()
        val response = gamesApi.service.getGamesList(limit, toRequestParams(gamesApi.config))
        return response.filter { it.name.equals(name, ignoreCase = true) }
    }
}
