/*
 * Runs one of two jobs, and the constructor used decides which one works. runStart needs the first
 * constructor because it dereferences block and label with !!. runDefault needs the second
 * constructor because it dereferences repository. runDefault loads balances or fallback games,
 * publishes them as an UpdateState and may start periodic polling of active games.
 */
package app.core

import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit

class DominoGameLambda {

    /**
     * Passed unchanged into TransactionBody; the repository constructor fixes it at 2.
     */
    private val variant: Int
    private val shouldRun: Boolean
    /**
     * In runStart this picks DEFERRED (true) or IMMEDIATE (false) and skips the change
     * notification. In runDefault it is passed to loadSortedBalances.
     */
    private val wait: Boolean
    private val label: ScreenSource?
    private val block: ((Any?) -> Any?)?
    private val repository: DominoRepository?

    constructor(shouldRun: Boolean, wait: Boolean, label: ScreenSource, block: (Any?) -> Any?, variant: Int) {
        this.variant = variant
        this.shouldRun = shouldRun
        this.wait = wait
        this.label = label
        this.block = block
        this.repository = null
    }

    constructor(repository: DominoRepository, startMode: Boolean) {
        this.variant = 2
        this.shouldRun = false
        this.wait = startMode
        this.label = null
        this.block = null
        this.repository = repository
    }

    suspend fun runStart(session: FlowLauncher): Any? {
        // With shouldRun false, the block runs straight on the launcher's flow, with no
        // transaction and no tracker calls. This requires the session to be a PooledFlowLauncher.
        if (!shouldRun) {
            return block!!.invoke((session as PooledFlowLauncher).provideFlow())
        }

        val start = if (wait) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE

        // In immediate mode, the upstream is synced before launch only while session.check() is
        // false.
        if (!wait && !session.check()) {
            label!!.stallTracker().upstream.sync()
        }

        val result = session.launch(start, TransactionBody(variant, null, block!!))

        if (wait) {
            return result
        }

        // After an immediate launch, if check() is still false, upstream is notified with the
        // tracker's recordedAt and value.
        if (!session.check()) {
            val tracker = label!!.stallTracker()
            tracker.upstream.notifyChanged(tracker.recordedAt, tracker.value)
        }

        return result
    }

    suspend fun runDefault() {
        val repository = repository!!
        val settings = repository.settings

        // nowMillis() is read separately here and for the balance load, so the two calls can see
        // different times.
        val available = repository.featureChecker.isEnabled(settings.nowMillis())

        val balances = repository.balanceLoader.loadSortedBalances(wait, settings.nowMillis())

        // Without balances an empty state is shown next to the fallback list.
        val games: List<*>
        val emptyState: EmptyState?

        if (balances.isEmpty()) {
            emptyState = emptyStateOf(repository.config, EmptyStateType.GAMES)
            games = repository.gameLoader.load()
        } else {
            games = repository.converter.convert(balances)
            emptyState = null
        }

        // markDone(false) runs before the new UpdateState is published.
        repository.markDone(false)
        repository.updates.value = UpdateState(available, games, emptyState)

        // Active games are polled periodically unless polling is already running.
        if (games.any { (it as GameDescriptor).isActive() }) {
            // Every element of games is cast to GameDescriptor. Active games are loaded and mapped
            // on each call, but the items only reach a task when a new job starts.
            val mapper = repository.activeGameMapper
            val loaded = repository.activeGamesLoader.load()
            val items = mapper.map(loaded)
            val job = repository.refreshJob
            if (job == null || !job.isActive) {
                // The job is stored in refreshJob so the next call can see whether it is still
                // active. It runs every intervalMillis on the main dispatcher, with errors going
                // to DominoErrorHandler.
                repository.refreshJob = repository.viewModelScope.launchPeriodic(
                    repository.pollingConfig.intervalMillis(),
                    TimeUnit.MILLISECONDS,
                    repository.dispatchers.main(),
                    DominoErrorHandler(repository, 2),
                    ActiveGamesTask(repository, items, null, 14)
                )
            }
        }
    }
}
