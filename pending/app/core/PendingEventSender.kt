/*
 * Runs one of three suspend bodies chosen by kind. Each public constructor sets kind together with
 * only the fields that body reads and leaves the rest null. Kind 0 sends one batch of queued
 * events and stops the background send job once the queue is empty. Kind 1 loads a history page
 * and emits it to the FlowCollector passed as receiver. Kind 2 saves a bet and hands the saved
 * copy to the view model. The receiver is unused by kind 0, a FlowCollector for kind 1 and a
 * CoroutineScope for kind 2.
 */
package app.core

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Корутины, собранные в один класс; [kind] выбирает тело:
 * 0 — отправка очередной пачки отложенных событий, 1 — выдача страницы истории в flow,
 * 2 — сохранение ставки.
 */
class PendingEventSender private constructor(
    private val kind: Int,
    private val manager: PendingEventsManager?,
    private val dependencies: HistoryDependencies?,
    private val params: HistoryParams?,
    private val flag: Boolean,
    private val bet: BetDraft?,
    private val viewModel: BetViewModel?
) : suspend (Any?) -> Unit {

    constructor(manager: PendingEventsManager) : this(0, manager, null, null, false, null, null)

    constructor(dependencies: HistoryDependencies, params: HistoryParams, flag: Boolean) :
        this(1, null, dependencies, params, flag, null, null)

    constructor(bet: BetDraft, viewModel: BetViewModel) : this(2, null, null, null, false, bet, viewModel)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val eventsManager = manager!!
                val pendingEvents = eventsManager.pendingEvents
                // очередь пуста — фоновая отправка больше не нужна
                if (pendingEvents.isEmpty()) {
                    eventsManager.sendJob?.cancel(null)
                    eventsManager.sendJob = null
                    return
                }
                // Takes the first key in the map's iteration order and removes its entry before
                // sending, so each call handles one batch and the next call moves on to another
                // key.
                val key = pendingEvents.keys.firstOrNull() ?: return
                val events = pendingEvents[key] ?: return
                pendingEvents.remove(key)
                val eventSender = eventsManager.eventSender
                // With the timestamp toggle off, 0 is sent instead of the clock time; a missing
                // session number is read as 1.
                val timestamp = if (eventsManager.featureToggles.timestampToggle.isEnabled()) {
                    eventsManager.clock.currentTimeMillis()
                } else {
                    0L
                }
                val sessionActive = PendingEventsManager.isSessionActive(eventsManager)
                val sessionNumber = (eventsManager.sessionStorage.store.backend as PreferencesBackend)
                    .preferencesProvider.get()
                    .getLong("CURRENT_APP_SESSION_NUMBER", 1L)
                val widthPixels = eventsManager.deviceInfo.contextHolder.context.resources.displayMetrics.widthPixels
                val heightPixels = eventsManager.deviceInfo.contextHolder.context.resources.displayMetrics.heightPixels
                eventSender.api.sendEvents(key, timestamp, sessionActive, widthPixels, heightPixels, sessionNumber, events)
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val historyDependencies = dependencies!!
                val repository = historyDependencies.repository as BetHistoryRepository
                val id = params!!.id
                val count = (historyDependencies.countProvider as CountProvider).getCount().toInt()
                // первая страница по 10 записей
                val page = repository.remote.loadHistory(id, count, 1, 10, true, flag)
                collector.emit(page)
            }
            else -> {
                val scope = receiver as CoroutineScope
                val draft = bet!!
                val betType = draft.betType
                val betViewModel = viewModel!!
                val gameId = draft.gameId
                val quickBet = betViewModel.quickBetChecker.isEnabled(gameId)
                val checkResult = betViewModel.balanceChecker.check(gameId)
                // A random request id is generated only when the balance check passed, and that id
                // goes to onCheckPassed and to tracking.
                val requestId = if (checkResult is CheckPassed) UUID.randomUUID().toString() else ""
                val betSaver = betViewModel.betSaver
                val amount = draft.amount
                val repository = betSaver.repository
                // Free bets are saved through SaveFreeBetTask on the repository's io dispatcher;
                // every other bet type goes straight to saveBet.
                val savedId = if (betType == BetType.FREE_BET) {
                    withContext(repository.dispatchers.io(), SaveFreeBetTask(amount, repository, gameId, betType, null))
                } else {
                    repository.saveBet(gameId, betType)
                }
                // The saved copy takes the id returned by the save, resets the state to NOTHING
                // and sets the last field to 0.
                val savedBet = BetDraft(
                    (savedId as Number).toLong(),
                    betType,
                    draft.title,
                    draft.gameId,
                    draft.amount,
                    BetState.NOTHING,
                    0L
                )
                // Results other than CheckFailed and CheckPassed trigger neither callback, but the
                // action is still tracked below with the scope's class name.
                when (checkResult) {
                    is CheckFailed -> BetViewModel.onCheckFailed(betViewModel, savedBet)
                    is CheckPassed -> BetViewModel.onCheckPassed(betViewModel, savedBet, quickBet, requestId)
                }
                BetViewModel.trackBetAction(betViewModel, scope.javaClass.simpleName, gameId.toInt(), false, requestId)
            }
        }
    }
}
