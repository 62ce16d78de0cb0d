package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Holds the mini-game bonuses screen's lists: the player's bonuses for the games the server lists,
 * and those games. The built copy is reduced to what compiles; the first-commit file waits whole
 * in pending/.
 */
class BonusesViewModel(
    val bonusRepository: BonusRepository,
    /** The games the bonuses may be for (the first commit's PayloadRequester payload). */
    val payloadRequester: GamesRepository,
    val appScope: DispatcherProvider,
    val tabType: TabType,
) : BaseViewModel() {

    /**
     * Paging position and loading flag; only declared here, with no reads or writes shown in this
     * class.
     */
    var pageIndex: Int = 0

    var isLoading: Boolean = false

    var responseJob: kotlinx.coroutines.Job? = null
    var refreshJob: kotlinx.coroutines.Job? = null

    /** The kind of bonuses shown (a [BetAvailability]; its first kind stands for every kind). */
    var bonusType = BetAvailability.entries.first()

    /** The list's scroll offset, kept while the screen's view is away. */
    var scrollPosition: Int = 0

    private val bonuses = MutableStateFlow<List<BonusGameNameModel>?>(null)

    private val games = MutableStateFlow<List<OneXGame>?>(null)

    val events = EventChannel()

    init {
        loadBonuses()
    }

    /** The player's bonuses, once loaded. */
    fun bonusesFlow(): Flow<List<BonusGameNameModel>> = bonuses.filterNotNull()

    /** The games the server lists, once loaded. */
    fun gamesFlow(): Flow<List<OneXGame>> = games.filterNotNull()

    /** Pull to refresh: a forced refresh asks the server again instead of reusing the last answer. */
    fun loadDataAsync(forceRefresh: Boolean) {
        updateBonuses(reload = forceRefresh, silent = false, forced = forceRefresh)
    }

    /**
     * Runs on IO and always forces a silent reload; failures go to handleError.
     */
    fun loadBonuses() {
        viewModelScope.launchSafe(::handleBonusError, null, appScope.io()) {
            updateBonuses(reload = true, silent = true, forced = true)
        }
    }

    /**
     * Ignores the call while an earlier update is still active, so refreshes never overlap; a
     * finished or null job lets a new one start.
     */
    fun updateBonuses(reload: Boolean, silent: Boolean, forced: Boolean) {
        synchronized(this) {
            val job = responseJob
            if (job != null && job.isActive) return

            responseJob = viewModelScope.launchSafe(::handleBonusError, null, appScope.io()) {
                val items = fetchBonuses(bonusType, reload)
                bonuses.value = items
            }
        }
    }

    /**
     * Keeps only bonuses whose gameId matches a game from the payload; with no games the result
     * is empty.
     */
    private suspend fun fetchBonuses(type: BetAvailability, refresh: Boolean): List<BonusGameNameModel> {
        val dataModels = bonusRepository.getBonuses(type.ordinal, refresh)
        val bonusProviders = payloadRequester.getGames()
        games.value = bonusProviders
        return dataModels
            .filter { game -> bonusProviders.any { it.id == game.gameId } }
            .map { BonusGameNameModel(it, bonusProviders) }
    }


    /**
     * Timeouts and unknown hosts are not reported; other errors are (to the app's crash reporter).
     */
    private fun handleBonusError(error: Throwable) {
        if (error is SocketTimeoutException || error is UnknownHostException) {
            return
        }
        CrashReporter.getInstance().record(error)
    }
}
