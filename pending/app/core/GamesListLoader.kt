/*
 * Serves as the body of a flow: it emits one list of games per call. It builds a cache key from
 * the request parameters and looks the list up in the repository cache. On a miss it fetches from
 * the regular or the bonus endpoint, depending on useBonusSource. The result is stored by key, and
 * each game is also stored by id.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class GamesListLoader(
    private val repository: GamesRepository,
    private val userId: Long,
    private val screenType: Int,
    private val categoryIds: List<Int>,
    private val gameIds: List<Int>,
    private val isTest: Boolean,
    private val useBonusSource: Boolean,
    private val serviceUrl: String
) : suspend (FlowCollector<List<GameItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<GameItem>>) {
        val geoProvider = repository.geoProvider
        val cache = repository.cache
        val settings = repository.appSettings
        // Cache key built from the request parameters
        val key = "$userId ${settings.getLanguage()} $screenType $categoryIds $gameIds $isTest $useBonusSource"
        val games = cache.gamesByKey[key] ?: run {
            val apiService = repository.apiService
            val loaded = if (!useBonusSource) {
                val groupId = settings.getGroupId()
                // countryId is null when no geo info is cached or when its country id is not
                // numeric.
                val countryId = geoProvider.getCachedGeoInfo()?.countryId?.toIntOrNull()
                val language = settings.getLanguage()
                val params = buildGamesParams(
                    userId, groupId, countryId, "", language, screenType, 0, isTest, categoryIds, gameIds, ""
                )
                apiService.getGames(params).extractValue().games?.map { it.toGameItem(serviceUrl, false) }
            } else {
                val groupId = settings.getGroupId()
                val countryId = geoProvider.getCachedGeoInfo()?.countryId?.toIntOrNull()
                val language = settings.getLanguage()
                apiService.getBonusGames(
                    userId, countryId, "", categoryIds, gameIds, "",
                    groupId, 0, screenType, isTest, language
                ).extractValue().games?.map { it.toBonusGameItem(serviceUrl) }
            }
            // A null games field becomes an empty list, which is cached, so a later call with the
            // same key does not fetch again.
            val result = loaded ?: emptyList()
            cache.gamesByKey[key] = result
            // putAll overwrites any earlier entry that has the same id.
            cache.gamesById.putAll(result.associateBy { it.id })
            result
        }
        collector.emit(games)
    }
}
