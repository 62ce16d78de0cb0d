/*
 * Presenter that exposes status and language flows and can wipe stored preview, language, game,
 * session, sync and stats state. Creating it launches a background job on viewModelScope through
 * CoroutineLauncher.launchSafely, using PreviewStatusErrorHandler and the injected dispatcher.
 */
package app.core

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow

public class PreviewStatusService(
    private val scope: PreviewScope,
    private val cache: StoreCleaner,
    private val store: StateHolder6,
    private val localSource: LocalDataCleaner,
    private val gameSource: GameDataCleaner,
    private val currencyRepository: ResultUnwrapKt,
    private val sessionHolder: SessionCleaner,
    private val config: AppConfigProvider,
    private val client: MessagingConfigProvider,
    private val delayer: RegionLocaleUpdater,
    private val stats: StatsCleaner,
    private val language: ComponentState,
    private val clock: UniqueItemsLoader,
    private val dispatcher: DispatcherProvider
) : BasePresenter() {
    /**
     * Starts empty until the presenter writes a status.
     */
    public val statusFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Seeded from PreviewDefaults.initialItems rather than starting empty.
     */
    public val languageFlow: MutableStateFlow<List<String>> = MutableStateFlow(PreviewDefaults.initialItems)

    // Drops every cached preview, language, game and session value and resets the stats.
    public suspend fun clearAllData() {
        cache.clearAll()
        (store.store.holder as MapHolder).itemsByKey.clear()
        val localRepository = localSource.repository
        localRepository.remoteSource.update(null)
        val localStatusStorage = localRepository.serviceStatusSource.storage
        localStatusStorage.remove("PreviewServiceStatusLocalDataSource.ACTIONS_KEY")
        localStatusStorage.remove("PreviewServiceStatusLocalDataSource.PREVIEW_KEY")
        val languageRepository = language.repository
        val languagePreferences = languageRepository.preferences
        languagePreferences.storage.remove("CURRENT_LANGUAGE_ID_KEY")
        languagePreferences.storage.remove("CURRENT_LANGUAGE_WEB_NAME_KEY")
        val currentLanguages = languageRepository.source.flow
        // The compare-and-set loop retries until null is stored, so a write that lands between the
        // read and the set cannot survive the reset.
        while (true) {
            val current = currentLanguages.value
            if (currentLanguages.compareAndSet(current, null)) {
                break
            }
        }
        val gameRepository = gameSource.repository
        gameRepository.actionsSource.preferences.remove("GAME_ACTIONS_KEY")
        val gameStatusStorage = gameRepository.serviceStatusSource.storage
        // The game repository has its own status storage, so the same two keys are removed again
        // here.
        gameStatusStorage.remove("PreviewServiceStatusLocalDataSource.ACTIONS_KEY")
        gameStatusStorage.remove("PreviewServiceStatusLocalDataSource.PREVIEW_KEY")
        sessionHolder.store.cache.current = (null)
        val syncFlow = (client.stateHolder().delegate as LocalStateStore).storage.flow
        // Resets sync state by storing a timestamp of 0.
        val syncTimestamp = SyncTimestamp(0L)
        syncFlow.value = syncTimestamp
        delayer.updateIsoCode()
        val statsCache = stats.storage.cache as StatsCache
        statsCache.entries.clear()
        statsCache.counter = 0L
        statsCache.total = 0L
        // flush runs only after the entries, counter and total are cleared, so it writes out an
        // empty state.
        statsCache.flush()
        clearState(currencyRepository.state)
    }

    init {
        // Starts work as soon as the presenter is constructed.
        CoroutineLauncher.launchSafely(this.viewModelScope, PreviewStatusErrorHandler, null, dispatcher.get(), InitVerifySmsArgs(this, null, 3), 10)
    }
}
