/*
 * Serves game, award and auto-spin data for a spin screen by combining preferences, caches, remote
 * services and an event bus. Game data comes through fetchCachedResponse, which prefers the games
 * cache and otherwise runs a loader on the IO dispatcher, and the lookups by id build on it. Award
 * loads and clears fetch a token first and publish the resulting list on the event bus. The
 * auto-spin choice is stored as an enum name in preferences and pushed into spinSettings; the
 * constructor applies the saved choice, so building an instance reads preferences and can throw on
 * a bad stored value.
 */
package app.core

import kotlinx.coroutines.withContext

class SearchContext(
    val spinSettings: SpinSettings,
    val prefs: SpinPreferences,
    val remoteSource: GamesCache,
    val bonusCache: ProviderStore,
    val serviceStatusSource: PreviewServiceStatusLocalDataSource,
    val resultMapper: ResultMapper,
    val config: AppConfig,
    val apiService: GameStatusApiProvider,
    val idProvider: AppSettingsProvider,
    val tokenProvider: TokenProvider,
    val gatewayClient: AwardsGateway,
    val eventBus: AwardsEventBus,
    val dispatcherProvider: DispatcherProvider,
    serviceGenerator: ServiceGenerator
) {
    val lazyHolder: ServiceSupplier = ServiceSupplier(serviceGenerator, 27)

    /**
     * Runs at construction, so spinSettings reflects the saved choice before any other method is
     * called.
     */
    init {
        applyAutoSpinAmount(amount = readSavedAutoSpin())
    }

    /**
     * A null items list becomes empty, and the same list that is returned is published to the
     * event bus.
     */
    suspend fun loadBonuses(id: Long) = tokenProvider.getToken().let { token ->
        gatewayClient.serviceFactory().loadAwards(token, IdRequest(id)).extractValue().items.orEmpty().also {
            eventBus.publish(it)
        }
    }

    /**
     * Subscribers receive an empty list only after the gateway clear finishes; if clear throws,
     * nothing is published.
     */
    suspend fun clearBonuses() {
        val token = tokenProvider.getToken()
        gatewayClient.clear(token)
        eventBus.publish(emptyList())
    }

    fun readSavedAutoSpin(): AutospinMode {
        // An absent key falls back to AUTOSPIN_5, both through the getString default and the null
        // check below.
        val saved = prefs.preferences.getString("autoSpinAmount", "AUTOSPIN_5")
        // A stored string that is not an AutospinMode constant makes valueOf throw
        // IllegalArgumentException, which here fails construction.
        return AutospinMode.valueOf(saved ?: "AUTOSPIN_5")
    }

    suspend fun fetchValue(source: String, flag: Boolean) =
        fetchCachedResponse(idProvider.getGroupId(), source, flag).details

    suspend fun fetchTimestamp(id: Long, params: RequestParams): Long {
        val dispatcher = dispatcherProvider.io()
        // The loader runs on the IO dispatcher; a null value in its result throws
        // NullPointerException instead of returning.
        return withContext(dispatcher, TimestampLoader(this, id, params, null, 4)).extractValue().value!!
    }

    /**
     * Any cached data wins and the loader runs only when the cache returns null; fetchBonusSource
     * bypasses this when its first flag is true.
     */
    suspend fun fetchCachedResponse(i: Int, source: String, z: Boolean): GamesData {
        return remoteSource.getCached()
            ?: withContext(dispatcherProvider.io(), GamesLoader(i, this, source, null, z))
    }

    /**
     * When no game has the id, a placeholder with id 0, empty strings, false flags and
     * GAME_UNAVAILABLE state is returned instead of null.
     */
    suspend fun findBonusById(id: Long, source: String, z: Boolean): GameItem {
        val groupId = idProvider.getGroupId()
        return fetchCachedResponse(groupId, source, z).content.games.find { it.id == id } ?: GameItem(
            0L,
            emptyList(),
            "",
            GameBadge.NONE,
            GameState(GameStateType.GAME_UNAVAILABLE),
            "",
            false,
            false,
            false,
            false,
            false,
            false,
            "",
            "",
            false,
            false,
            false
        )
    }

    /**
     * A game missing from the data counts as unavailable, so the availability is created with
     * false for that id.
     */
    suspend fun fetchBonusState(id: Long, source: String, z: Boolean) = GameAvailability.create(
        fetchCachedResponse(idProvider.getGroupId(), source, z).content.games
            .find { game -> game.id == id }?.available ?: false,
        id
    )

    fun readServiceStatus(): PreviewServiceStatus {
        // When the key is absent, 1 is passed to fromValue.
        val intValue = serviceStatusSource.prefsProvider.getPreferences()
            .getInt("PreviewServiceStatusLocalDataSource.ACTIONS_KEY", 0x1)
        return PreviewServiceStatus.fromValue(intValue)
    }

    suspend fun updateGameStates(list: List<Int>): List<GameStatusInfo> {
        val language = idProvider.getLanguage()
        val states = apiService.service().getGameStates(
            list,
            42,
            language,
            99
        ).extractValue().map { dto ->
            GameStatusInfo(
                dto.id ?: 0,
                when (dto.status!!.ordinal) {
                    0x0 -> GameServiceState.ENABLED
                    0x1 -> GameServiceState.UNDER_MAINTENANCE
                    0x2 -> GameServiceState.DISABLED
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        // Cached providers are rewritten only when states came back non-empty; a provider with a
        // matching id gets underMaintenance from its state, the rest are kept, and nothing is
        // saved when the cache holds no providers.
        states.takeIf { it.isNotEmpty() }?.let { result ->
            bonusCache.getProviders()?.map { awardUi ->
                val match = result.firstOrNull { e -> e.id == awardUi.id }
                if (match != null) {
                    awardUi.copy(underMaintenance = match.state == GameServiceState.UNDER_MAINTENANCE)
                } else {
                    awardUi
                }
            }?.also { bonusCache.saveProviders(it) }
        }
        return states
    }

    suspend fun fetchBonusSource(z: Boolean, source: String, z1: Boolean): GamesContent {
        val groupId = idProvider.getGroupId()
        // A true z skips the cache and always runs the loader; false takes the cache-first path.
        val data = if (z) {
            withContext(dispatcherProvider.io(), GamesLoader(groupId, this, source, null, z1))
        } else {
            fetchCachedResponse(groupId, source, z1)
        }
        return data.content
    }

    suspend fun checkConnection(): Boolean {
        // Gives true only when cached data has both games and categories; no cache or any thrown
        // exception gives false, and nothing remote is called.
        return runCatching {
            remoteSource.getCached()?.let { result ->
                result.content.games.isNotEmpty() && result.content.categories.isNotEmpty()
            } ?: false
        }.getOrElse { false }
    }

    /**
     * Same token, fallback and publish steps as loadBonuses, but through refreshAwards.
     */
    suspend fun refreshAwards(id: Long) = tokenProvider.getToken().let { token ->
        gatewayClient.serviceFactory().refreshAwards(token, IdRequest(id)).extractValue().items.orEmpty().also {
            eventBus.publish(it)
        }
    }

    fun saveAutoSpinAmount(pl: AutospinMode) {
        // The enum name is saved so readSavedAutoSpin can rebuild it with valueOf.
        prefs.preferences.edit().putString("autoSpinAmount", pl.toString()).apply()
        applyAutoSpinAmount(amount = pl)
    }

    fun applyAutoSpinAmount(amount: AutospinMode) {
        // Maps by ordinal, e.g. ordinal 2 sets autoSpinsLeft to 10 and ordinal 0 sets it to -1.
        val count = when (amount.ordinal) {
            0x0 -> -1
            0x1 -> 5
            0x2 -> 10
            0x3 -> 25
            0x4 -> 50
            else -> throw NoWhenBranchMatchedException()
        }

        spinSettings.autoSpinsLeft = count

        // record receives the same count along with the field name.
        SpinSettings.record(count, "autoSpinsLeft")
    }

}
