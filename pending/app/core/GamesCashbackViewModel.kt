/*
 * Drives a games cashback screen by holding its UI state in flows and loading data into them.
 * observeState combines cashbackState and workStatusState and signals LoadingStartedEvent on each
 * combined emission. Once both have left NotLoaded, it runs loadGamesAndUpdate, which publishes
 * the game list with the selected cashback and account currency into uiState. It then requests
 * work statuses that write back into workStatusState. launchCashback hands a bonus type to
 * stateHolder on the io dispatcher, and showTechnicalWorks replaces uiState outright.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

@HiltViewModel
class GamesCashbackViewModel @Inject constructor(
    val dispatchers : DispatcherProvider,
    val scope: ErrorLogger3,
    val repository: AnalyticsTracker,
    val cashbackUseCase: SelectedCashbackUseCase,
    val gamesRepository: GamesRepository,
    val profileRepository: AuthUseCase,
    val payloadRequester: PayloadRequester,
    val stateHolder: StateHolder7,
    val logger: AppLogger,
    val gamesViewModel: GamesViewModel3,
    val networkGateway: NetworkGateway,
    val remainingTextProvider: RemainingCashbackTextProvider,
    val navigationHandler: NavigationHandler,
    val resources: ButtonModelFactory,
    val retryLoader: RetryLoader,
    val cashbackMapper: CashbackMapper,
    val resourceProvider: ResourceProvider,
    val errorHandler: ErrorHandler3,
    customerIoSender: CustomerIoSender,
) : BaseViewModel(kotlin.collections.a_2.c(gamesViewModel)) {

    val settingsConfig: SettingsConfig = customerIoSender.loadSettings()
    var pendingJob: PendingOperation? = null

    /**
     * Holds CashbackLoading until loadGamesAndUpdate or showTechnicalWorks overwrites it, so it is
     * typed Any.
     */
    val uiState = MutableStateFlow<Any>(CashbackLoading)

    val refreshEvents: EventFlow = createEventFlow()

    val itemsState = MutableStateFlow<Any>(NoItems)

    val cashbackState = MutableStateFlow<LoadState>(NotLoaded)

    val workStatusState = MutableStateFlow<LoadState>(NotLoaded)

    val events =EventChannel()

    /**
     * Kept so a later observeState call can cancel this collection before starting another.
     */
    var loadJob: Job? = null

    /**
     * Errors thrown by stateHolder.select go to errorHandler instead of cancelling viewModelScope.
     */
    fun launchCashback(bonusType: BonusType3) {
        viewModelScope.launchSafely(
            { error -> errorHandler.handle(error) },
            null,
            dispatchers.io(),
        ) {
            stateHolder.select(bonusType)
        }
    }

    /**
     * A later loadGamesAndUpdate run overwrites this state with CashbackSuccess.
     */
    fun showTechnicalWorks() {
        val technicalWorks = TechnicalWorksState(
            resources.createIconButton(
                buttonStyle = EmptyStateType.NOTHING,
                resId = R.string.games_section_technical_works_descr,
            )
        )
        uiState.value = technicalWorks
    }

    fun observeState() {
        // Cancelling the previous collection keeps repeated calls from running parallel loads.
        loadJob?.cancel()

        // Signals loading at once only on a first load. The combine below also signals it on every
        // state change.
        if(cashbackState.value is NotLoaded && workStatusState.value is NotLoaded) events.emit(LoadingStartedEvent)

        // The comparator treats any two loaded statuses as equal, so NotLoaded to loaded passes,
        // but loaded A to loaded B is dropped. Changes to cashbackState still pass on every
        // update.
        loadJob = combine(cashbackState, workStatusState.distinctUntilChanged { old, new -> (old is NotLoaded) == (new is NotLoaded) }) { cashbackState, workStatusState ->
                Pair(cashbackState, workStatusState) }
            .onEach {
                events.emit(LoadingStartedEvent)
            }
            .filter { (cashbackState, workStatusState) ->
                cashbackState !is NotLoaded && workStatusState !is NotLoaded
            }
            .onEach {
                // Flow collection is sequential, so the next combined pair waits until this call
                // returns.
                loadGamesAndUpdate(this@GamesCashbackViewModel)
            }
            .catch { e ->
                logger.log(e.message ?: "Repeated unknown error")
                // Once catch has run, the flow has completed, so no further loads happen until
                // observeState is called again.
                errorHandler.handle(e)
            }
            .launchIn(viewModelScope + dispatchers.io())
    }

    companion object {
        @JvmStatic
        suspend fun loadGamesAndUpdate(viewModel: GamesCashbackViewModel) {
            val requestResult = viewModel.payloadRequester.requestPayload()
            // Picks the selected cashback out of the list just fetched.
            val requestResult2 = viewModel.cashbackUseCase.source.findSelected(requestResult)
            val accountBalance = viewModel.repository.accountSource().load()
            val accountCurrency = accountBalance.currency
            // The list is published before work statuses arrive, so it shows even while statuses
            // are pending.
            viewModel.uiState.value = CashbackSuccess(
                selectedCashback = requestResult2,
                currency = accountCurrency,
                list = requestResult,
                remainCashbackText = viewModel.remainingTextProvider.getText()
            )

            // For an empty list, only the empty CashbackSuccess is published.
            if (requestResult.isNotEmpty()){
                // When every game is offline and in maintenance, no status is requested.
                if(requestResult.all { !it.isOnline && it.isMaintenance }) return
                // For games A online, B offline in maintenance and C offline not in maintenance,
                // ids becomes [A, C].
                val ids = requestResult.filterNot { !it.isOnline && it.isMaintenance }.map { it.id }
                // Writing workStatusState feeds the combine in observeState, which reacts only when
                // the status first becomes loaded. Retries run under the current collection.
                viewModel.retryLoader.retry(CoroutineScope(currentCoroutineContext()), ids, "GamesCashbackViewModel.updateGamesWorkStatus") { status ->
                    viewModel.workStatusState.value = status
                }
            }
        }
    }
}
