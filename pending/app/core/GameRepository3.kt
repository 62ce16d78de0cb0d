/*
 * Loads game lists from a remote API and keeps them in two caches, one keyed by request properties
 * and one by game id. The paging state in loadState is shared by the enqueue, refresh and lookup
 * methods. The enqueue methods hand their work to tasks that receive this repository.
 */
package app.core

class GameRepository3(
    private val api: PropertyDelegate,
    private val cache: GamesCache,
    private val loadState: LoadState,
    private val locale: DeviceInfoProvider,
    private val countryProvider: LazyHolder,
    private val tokenProvider: TokenProvider
) {
    /**
     * Checks the 999-item limit before isEnded, so a full list throws AppException even after
     * loading has ended; otherwise an ended list returns and nothing is queued.
     */
    suspend fun enqueueRequest(
        game: Game,
        sendButtonPressed: Boolean,
        tabIndex: Int,
        statistics: AggregatorGameMetricsModel
    ) {
        // No more requests once 999 items are loaded
        if (loadState.items.size >= 999) throw AppException(7, false)
        if (loadState.isEnded) return
        val task = RequestEnqueueTask(this, sendButtonPressed, game, tabIndex, statistics, null)
        ScopeActiveChecker.runInScope(task)
    }
    suspend fun refreshGames(
        filter: GameSourceFilter,
        isQueued: Boolean,
        tabIndex: Int
    ) {
        val token = tokenProvider.getToken()
        // The when is exhaustive and maps each filter value to the source type of the same name,
        // so a new filter value needs a branch here.
        val gameSource = when (filter) {
            GameSourceFilter.ALL -> GameSourceType.ALL
            GameSourceFilter.AGGREGATOR -> GameSourceType.AGGREGATOR
            GameSourceFilter.ONE_XGAMES -> GameSourceType.ONE_XGAMES
        }

        if (isQueued) {
            api.reloadQueued(token, gameSource, tabIndex)
        } else {
            api.reload(token, gameSource, tabIndex)
        }
        // Local state is cleared only after the API call returns; if the reload throws, items and
        // flags stay as they were.
        loadState.items.clear()
        loadState.reset()
        loadState.isLoaded = false
    }

    suspend fun fetchGames(
        gameIds: Set<Int>,
        bettingEnabled: Boolean,
        replayEnabled: Boolean,
        lng: String
    ): List<Game> {
        val country = locale.getCountryId()
        // A missing geo record or a non-numeric id such as "abc" becomes 0 here, so all such
        // lookups share one cache key.
        val ipLocationCountryId = countryProvider.getGeoInfo()?.idCountry?.toIntOrNull() ?: 0
        val getGamesProps = GetGamesProps(gameIds = gameIds, bettingEnabled = bettingEnabled, country = country, ipLocationCountryId = ipLocationCountryId)
        val cachedGames = cache.gamesByProps[getGamesProps]
        if (cachedGames != null) {
            return cachedGames
        } else {
            val lang = locale.getLanguage()
            val countryId = countryProvider.getGeoInfo()?.idCountry?.toIntOrNull()
            // The query key for the id list depends on replayEnabled; ids {3, 7} are sent as
            // "3,7", in set iteration order.
            val gamesKey = if (replayEnabled) "gameIds" else "gamesId"
            val params = mutableMapOf(
                gamesKey to gameIds.joinToString(","),
                "whence" to "42",
                "ref" to "99",
                "fcountry" to country.toString(),
                "lng" to lang,
                "gr" to "2035",
                "limit" to "0",
                "skip" to "0"
            )
            // This uses the raw geo id, so a null skips the country parameter while the cache key
            // holds 0.
            if (countryId != null) {
                params["country"] = countryId.toString()
            }
            // Only a true flag adds the test parameter; false sends nothing rather than "false".
            if (bettingEnabled) {
                params["test"] = bettingEnabled.toString()
            }
            // When the response has no items, both branches yield null, and orEmpty turns that
            // into an empty list, which is still cached below.
            val response = if (replayEnabled) {
                api.aggr().getGamesByIds(params, QueryOptions()).extractValue().items?.map { it.toAggregatorGame(lng) }
            } else {
                api.getGames(params).extractValue().items?.map { gameDto ->
                    gameDto.toGame(lng, false)
                }
            }.orEmpty()
            // The result is stored under the same geo country id that was used for the lookup.
            val storedProps = GetGamesProps(
                gameIds = gameIds,
                bettingEnabled = bettingEnabled,
                country = country,
                ipLocationCountryId = ipLocationCountryId
            )
            cache.gamesByProps[storedProps] = response
            cache.gamesById.putAll(response.associateBy { it.id })
            return response
        }
    }

    suspend fun fetchItems(
        subCategoryId: Int,
        offset: Long,
        lng: String,
        replayEnabled: Boolean,

        ): List<Game> {
        val token = tokenProvider.getToken()
        val lang = locale.getLocaleCode()
        // The NOT_SET offset selects the first-page request without an offset; any other value
        // goes to the filtered request that carries it.
        val response = if (offset == PartIdState.NOT_SET.value) {
            api.aggr().getRecommendedGames(
                SettingsPayload(subCategoryId = subCategoryId),
                lang,
                token,
                "application/vnd.xenvelop+json"
            )
        } else {
            api.aggr().getRecommendedGamesByFilter(
                CategoryGamesRequest(
                    subCategoryId = subCategoryId,
                    offset = offset
                ),
                lang,
                token,
                "application/vnd.xenvelop+json"
            )
        }.let { response ->
            response.extractValue().items?.map { it.toGame(lng, replayEnabled) }.orEmpty()
        }
        // Only the by-id cache is updated; these results are not stored in gamesByProps.
        cache.gamesById.putAll(response.associateBy { it.id })
        return response
    }

    suspend fun hasEntry(
        game: Game,
        replayEnabled: Boolean,
        lng: String
    ): Boolean {
        // The check runs through loadState.runSafely before items are read; a match needs an equal
        // id only.
        loadState.runSafely(hasEntryCheck(this, replayEnabled, lng, null))
        return loadState.items.any { it.id == game.id }
    }

    suspend fun enqueueTimedRequest(time: Long, sendButtonPressed: Boolean, tabIndex: Int, statistics: AggregatorGameMetricsModel) {
        // Unlike enqueueRequest, this checks no item-count limit; only a paused state keeps the
        // task from being queued.
        if (loadState.isPaused) return
        val task = TaskLauncher(this, sendButtonPressed, time, tabIndex, statistics, null)
        ScopeActiveChecker.runInScope(task)
    }
}
