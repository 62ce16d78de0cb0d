/*
 * Loads the providers for a game, choosing by a config flag between a remote flow sorted by
 * popularity and a direct API call. The popularity path takes the first emission, filtered to new
 * games, and maps each ProviderInfo to an AggregatorProvider with its games count widened to Long.
 */
package app.core

import com.evvelio.casino.data.model.result.AggregatorProvider

class TimerSource(
    val apiService: ProvidersService,
    val remoteSource: FlowFactory3,
    val configProvider: CachedConfigLoader,
) {

    suspend fun loadProviders(gameId: Long): Any {
        val config = configProvider.loadConfig()
        return if (config.providers.sortByPopularity) {
            loadPopularProviders(gameId)
        } else {
            loadProviderList(gameId)
        }
    }

    suspend fun loadProviderList(gameId: Long): List<StreamBalancesDto> {
        // The request also sends the debug settings' casino test-server flag. debugSettings must
        // be a DebugSettingsImpl, or the cast throws.
        val response = apiService.api.getProviders(
            gameId.toInt(),
            (apiService.debugSettings as DebugSettingsImpl).isCasinoServerTestEnabled(),
        )
        return response.providers
    }

    suspend fun loadPopularProviders(gameId: Long): List<AggregatorProvider> {
        val response = remoteSource.createFlow(
            gameId = gameId,
            sortOrderBy = "byPopularity",
            page = 0,
            filterLive = false,
            filterNew = true,
        )
        return FlowExtensions.awaitFirst(response).map { it: ProviderInfo ->
            AggregatorProvider(
                id = it.providerId,
                name = it.name,
                gamesCount = it.gamesCount.toLong(),
                imgMob = it.image,
            )
        }
    }


}
