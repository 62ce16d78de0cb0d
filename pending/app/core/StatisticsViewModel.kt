/*
 * Holds a statistics screen's state. Pending operations and history loaded from a repository are
 * combined with selection, accounts, and loading and refreshing flags into one UI state flow.
 * Loading runs once in init and can then repeat every eight seconds through restartTimer.
 * buildItems turns pending operations into rows, filtering them by attempts, search query and the
 * period in notificationPeriod, sorting them newest first and adding account currency and balance.
 * Navigation methods append an entry to the router's shared command queue and drain it, while
 * messages and refreshes go out through an event channel.
 */
package app.core

import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.toDuration
import kotlin.time.toDurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo
import org.galtalin.authenticator.impl.util.NotificationTypeInfo

class StatisticsViewModel(
    savedStateHandle: FieldErrorsHandler,
    private val repository: DeviceRepository,
    private val publishState: PublishState,
    private val settings: Strings,
    private val resources: ResourceKeyMapper,
    private val userProfile: SessionBinding,
    private val preferences: Strings,
    tracker: BaseTracker,
    private val networkMonitor: CoroutineContextProvider,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val serverClock: ObjectFactory2,
    private val localization: Localization,
    private val searchQuery: String,
    private val sessionInfo: kotlinx.coroutines.Job,
    private val network: ScopeProvider,
    private val historyMapper: HistoryMapper,
    private val filterType: FilterType,
    private val analytics: AuthenticatorAnalytics,
    private val navigator: AppRouter,
    private val popularTabController: PopularTabController,
    dispatcherProvider: DispatcherProvider,
    private val viewResources: ErrorHandler3,
    private val cache: PartitionRepository
) : BaseViewModel() {

    companion object {
        /**
         * Starting value of statsFlow, with empty pending and history lists.
         */
        val INITIAL_STATE = StatisticsData(emptyList(), emptyList())
    }

    private val eventChannel = EventChannel()
    /**
     * Replaced wholesale by each repository load.
     */
    private val statsFlow = MutableStateFlow(INITIAL_STATE)
    private val selectionFlow = MutableStateFlow<Any>(InitialSelection)
    private val loadingFlow = MutableStateFlow(false)
    private val refreshingFlow = MutableStateFlow(false)
    /**
     * Accounts that buildItems searches by id for each operation's currency and balance.
     */
    private val periodFlow = MutableStateFlow<List<AccountInfo>>(emptyList())
    private var notificationType: NotificationTypeInfo = NotificationTypeInfo()
    /**
     * Read by both filterByPeriod and buildItems to choose date bounds; it starts as a default
     * instance.
     */
    private var notificationPeriod: NotificationPeriodInfo = NotificationPeriodInfo()
    /**
     * Polling job from restartTimer, checked so that a non-forced restart leaves a running one
     * alone.
     */
    private var timerJob: Job? = null
    private var purchaseJob: Job? = null
    private val items: ArrayList<Any> = arrayListOf()
    private val zipFile: Any by lazy { this }

    /**
     * Recomputed whenever any of the six flows emits; values arrive as an array in the listed
     * order, so indexes 0, 3, 4 and 5 are stats, accounts, loading and refreshing. With Lazily,
     * sharing starts at the first collector and then keeps running in the scope. Until the first
     * combined value, collectors see the all-empty default.
     */
    val uiState = combine(
        statsFlow,
        selectionFlow,
        tracker.store.settings.stateFlow.asStateFlow(),
        periodFlow,
        loadingFlow,
        refreshingFlow
    ) { values ->
        val data = values[0] as StatisticsData
        @Suppress("UNCHECKED_CAST")
        val accounts = values[3] as List<AccountInfo>
        // History passes through unchanged, and the last four flags are fixed constants.
        StatisticsUiState(
            buildItems(data, accounts),
            data.history,
            values[4] as Boolean,
            values[5] as Boolean,
            false,
            true,
            false,
            false
        )
    }.stateIn(
        viewModelScope + dispatcherProvider.io(),
        SharingStarted.Lazily,
        StatisticsUiState(emptyList(), emptyList(), false, false, false, true, false, false)
    )

    /**
     * The empty onError swallows a failed first load, which leaves statsFlow at INITIAL_STATE.
     */
    init {
        analytics.logger.logEvent("1x_auth_opened")
        viewModelScope.launchCatching(
            onError = {},
            context = dispatcherProvider.io(),
            block = { statsFlow.value = repository.loadStatistics() }
        )
    }

    fun sendWebEvent() {
        // Each entry is taken out of the shared queue once processed, so it is not replayed on a
        // later call.
        val commands: CopyOnWriteArrayList<EventEntry> = navigator.commandQueue
        // The new entry goes after any entries already queued, so those run first.
        commands.add(EventEntry(EventNames, HashUtils.value))
        // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the loop
        // doesn't disturb the iteration.
        for (command in commands) {
            navigator.processCommand(command.name, command.command)
            commands.remove(command)
        }
    }

    /**
     * Both bounds are exclusive, so an entry dated exactly at the start or end is dropped;
     * ALL_TIME returns the input list itself.
     */
    fun filterByPeriod(history: List<HistoryOperation>): List<HistoryOperation> {
        val date1: Date
        val date2: Date
        // Ordinal 1 covers the last seven days, ordinal 2 the last month, others the stored range.
        when (notificationPeriod.period.ordinal) {
            1 -> {
                val calendar = GregorianCalendar()
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                date1 = calendar.time
                // Now is the upper bound, so entries dated after this call are excluded.
                date2 = Date()
            }
            2 -> {
                val calendar = GregorianCalendar()
                calendar.add(Calendar.MONTH, -1)
                date1 = calendar.time
                date2 = Date()
            }
            else -> {
                date1 = Date(notificationPeriod.periodStartMillis)
                date2 = Date(notificationPeriod.periodEndMillis)
            }
        }
        if (notificationPeriod.period != PeriodType.ALL_TIME) {
            return history.filter { it.date.after(date1) && it.date.before(date2) }
        }
        return history
    }

    /**
     * diffInRequire is the server clock's lead over the local clock in whole seconds, and nowFix
     * adds it back onto local now. Example: server 5 s ahead gives diff 5 and nowFix = now + 5000
     * ms, so a date 65 s after local now yields 60. Past dates clamp to 0, and integer division
     * drops any sub-second skew.
     */
    fun secondsUntil(date: Date): Int {
        val diffInRequire = ((serverClock.currentTimeMillis() - System.currentTimeMillis()) / 1000).toInt()
        val nowFix = Date(Date().time - diffInRequire * -1000)
        val diffTime = ((date.time - nowFix.time) / 1000).toInt()
        return if (diffTime < 0) 0 else diffTime
    }

    /**
     * Returns null for an empty list.
     */
    fun maxSecondsUntil(operations: List<PendingOperation>): Int? =
        operations.map { secondsUntil(it.expiresAt) }.maxOrNull()

    /**
     * Without force, an active timer keeps running; with force, the old job is cancelled and
     * replaced.
     */
    fun restartTimer(force: Boolean) {
        val job = timerJob
        if (job != null && job.isActive && !force) return
        if (force) timerJob?.cancel()

        val period = 8L.toDuration(TimeUnit.SECONDS.toDurationUnit())
        timerJob = viewModelScope.launchCatching(
            onError = { emitMessage(it.message.orEmpty()) },
            context = Dispatchers.IO,
            block = {
                while (true) {
                    statsFlow.value = repository.loadStatistics()
                    delay(period)
                }
            }
        )
    }

    fun buildItems(history: StatisticsData, filter: List<AccountInfo>): ArrayList<PendingOperationUiModel> {
        // Only operations with at least one attempt are kept.
        val filteredByFavorite = history.pending.filter { it.attempts > 0 }
        // Drops operations whose accountId equals the search query, but only when a query is set
        // and filterType is None.
        var baseList: List<PendingOperation> = filteredByFavorite.filterNot {
            searchQuery.isNotEmpty() && filterType == FilterType.None && it.accountId == searchQuery
        }
        val date1: Date
        val date2: Date
        // Ordinal 1 covers the last seven days, ordinal 2 the last month, others the stored range.
        when (notificationPeriod.period.ordinal) {
            1 -> {
                val calendar = GregorianCalendar()
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                date1 = calendar.time
                date2 = Date()
            }
            2 -> {
                val calendar = GregorianCalendar()
                calendar.add(Calendar.MONTH, -1)
                date1 = calendar.time
                date2 = Date()
            }
            else -> {
                date1 = Date(notificationPeriod.periodStartMillis)
                date2 = Date(notificationPeriod.periodEndMillis)
            }
        }
        if (notificationPeriod.period != PeriodType.ALL_TIME) {
            // Same exclusive bounds as filterByPeriod, applied to createdAt.
            baseList = baseList.filter { it.createdAt.after(date1) && it.createdAt.before(date2) }
        }
        val sortList = baseList.sortedByDescending { it.createdAt }
        val result = ArrayList<PendingOperationUiModel>(sortList.size)
        for (operation in sortList) {
            // Without a matching account, currency becomes "" and balance 0.0.
            val item = filter.firstOrNull { it.id == operation.accountId }
            val currency = item?.currency ?: ""
            val balance = item?.balance ?: 0.0
            // Combined below as title then device, e.g. "Sign in" and "Phone A" give "Sign in
            // (Phone A)".
            val typeTitle = operation.type.toTitle()
            result.add(
                PendingOperationUiModel(
                    operation.id,
                    operation.expiresAt,
                    operation.description,
                    currency,
                    balance,
                    operation.attempts,
                    operation.location,
                    operation.type,
                    operation.deviceName,
                    operation.accountId,
                    operation.source,
                    operation.address,
                    operation.createdAt,
                    "$typeTitle (${operation.deviceName})"
                )
            )
        }
        return result
    }

    /**
     * Keeps one status, applies the period filter, then sorts newest first before mapping each
     * entry to a UI model.
     */
    fun filterByType(history: StatisticsData, category: OperationStatus): ArrayList<HistoryItemUiModel> {
        val matching = history.history.filter { it.status == category }
        val sorted = filterByPeriod(matching).sortedByDescending { it.date }
        val result = ArrayList<HistoryItemUiModel>(sorted.size)
        for (operation in sorted) {
            result.add(operation.toUiModel())
        }
        return result
    }

    fun sendUpdate() {
        val commands: CopyOnWriteArrayList<EventEntry> = navigator.commandQueue
        // As in sendWebEvent, each entry is taken out of the shared queue once processed.
        commands.add(EventEntry(EventNames, BackToScreen(null)))
        for (command in commands) {
            navigator.processCommand(command.name, command.command)
            commands.remove(command)
        }
        // Runs after the queue is drained, so queued navigation happens before the popular tab is
        // shown.
        popularTabController.showPopular(PopularTab())
    }

    fun emitRefresh() {
        eventChannel.send(RefreshEvent)
    }

    fun emitMessage(message: String) {
        // Empty messages, such as errors without text, are never sent.
        if (message.isNotEmpty()) eventChannel.send(MessageEvent(message))
    }

    /**
     * Setting the value makes uiState's combine recompute.
     */
    fun updateSelection(selection: Selection) {
        selectionFlow.value = selection
    }
}
