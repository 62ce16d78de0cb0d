/*
 * Drives a screen that loads data through a sync use case and switches to an empty-state screen
 * when loading fails. Failures are sorted by type: service outages show a maintenance screen,
 * token or blank-message failures start a refresh, and any other failure shows a retry screen and
 * goes to the error reporter. observeState combines two load-status flows into one pipeline, and
 * refresh starts a separate job. Each of them checks its stored Job first, so only one copy runs
 * at a time. The outcome reaches the UI through screenState, which starts at the initial state.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.xslots.client.R

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.plus

internal class ErrorStateViewModel(
    private val repository: BonusNavigator,
    private val dataSource: PayloadRequester,
    private val api: TokenProvider,
    private val dispatchers: DispatcherProvider,
    private val analytics: CashbackRepository,
    private val stateFactory: ButtonModelFactory,
    private val savedState: GamesViewModel3,
    private val router: RetryLoader,
    private val loader: SyncUseCase,
    private val resources: CommandProcessor,
    private val errorReporter: ErrorHandler3,
    customerIoSender: CustomerIoSender
) : BaseListViewModel(kotlin.collections.a_2.c(savedState)) {
    private val config = customerIoSender.provide()
    /**
     * Typed as Any so it can hold both ScreenStateInitial and ScreenStateEmpty; each show method
     * replaces the whole value.
     */
    private val screenState = MutableStateFlow<Any>(ScreenStateInitial)
    /**
     * Both statuses start idle, and observeState sends ReloadEvent only while both are still idle.
     */
    private val connectionState = MutableStateFlow<LoadStatus>(IdleLoadStatus)
    private val statusState = MutableStateFlow<LoadStatus>(IdleLoadStatus)
    private val events = EventChannel()

    /**
     * Keeps the outcome of the latest fetchData call, failures included, until the next call
     * clears it.
     */
    private var lastResult: Result<Unit>? = null
    /**
     * Stored so that observeState and refresh can skip launching while an earlier job is still
     * active.
     */
    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var pendingTask: TaskHandle? = null

    // A stored failure is rethrown after the sync attempt
    private suspend fun fetchData() {
        // A stored result is cleared first, so every call runs a new sync.
        val previousResult = lastResult
        if (previousResult != null) {
            lastResult = null
        }
        // runCatching catches everything, cancellation included, so the checks below decide what
        // is rethrown and what is stored.
        val newResult = runCatching {
            loader.runSync()
        }
        val errorOfResult = newResult.exceptionOrNull()
        if (errorOfResult != null) {
            // Cancellation is rethrown at once and is never stored, so the coroutine ends as
            // cancelled rather than as a failed sync.
            if (errorOfResult is CancellationException) throw errorOfResult
            // A ServiceException switches to the maintenance screen, but it is still stored and
            // rethrown below, so the caller sees the failure as well.
            if (errorOfResult is ServiceException) {
                showTechnicalWorks()
            }
        }
        lastResult = newResult
        val updatedResult = lastResult
        if (updatedResult != null) {
            // On success this returns Unit and nothing happens; on failure the stored exception
            // leaves fetchData.
            updatedResult.getOrThrow()
        }
    }

    /**
     * For example, a MissingTokenException starts refresh(isDataError = false) with no error
     * screen, while an unrecognised IllegalStateException shows the retry screen and is reported.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is ServiceException, is GamesActionsException -> showTechnicalWorks()
            is BlankMessageException, is MissingTokenException -> refresh(isDataError = false)
            else -> {
                showDataError()
                errorReporter.handleError(e, MultiCaseFunction2(14))
            }
        }
    }

    private fun observeState() {
        val currentJob = loadJob
        // This is true when no job was ever started or the last one has finished or been
        // cancelled; with loadJob = null, currentJob?.isActive is null, null == true is false, so
        // the launch goes ahead.
        if ((currentJob?.isActive == true) == false) {
            if (connectionState.value is IdleLoadStatus && statusState.value is IdleLoadStatus) {
                events.send(ReloadEvent)
            }
            // The chain combines connectionState and statusState through StatusCombiner and runs
            // stages bound to this view model. It is launched in viewModelScope on the provided
            // dispatcher, so it is cancelled together with the view model.
            loadJob = HandledFlow(
                ViewHost(
                    WrappedFlow(
                        CoroutineAdapter(
                            13,
                            FlowStage(
                                ViewHost(
                                    ObserveTask(this, null, 1),
                                    CombineFlow(
                                        connectionState,
                                        statusState,
                                        StatusCombiner,
                                        2
                                    )
                                ),
                                1
                            ),
                            CoroutineTask2(this, null, 0)
                        ),
                        5
                    ),
                    StateActionLambda(this, null, 4),
                    3
                ),
                StateDispatchContinuation(this, null, 6),
                1
            ).launchIn(viewModelScope + dispatchers.dispatcher())
        }
    }

    private fun refresh(isDataError: Boolean) {
        val currentJob = refreshJob
        // This uses the same guard as observeState, so a second call while a refresh is running is
        // ignored.
        if ((currentJob?.isActive == true) == false) {
            // launchCatching receives MaintenanceHandler and a task that carries isDataError; the
            // returned job is kept for the guard above.
            refreshJob = CoroutineLauncher2.launchCatching(
                viewModelScope,
                MaintenanceHandler(this, 0),
                null,
                null,
                SuspendTask3(this, isDataError, null, 5),
                14
            )
        }
    }

    private fun showDataError() {
        // Builds an error icon with a retry button; the click handler is ButtonAction variant 1,
        // while showTechnicalWorks uses variant 0.
        val maintenanceModel = stateFactory.createIconButton(
            type = EmptyStateType.ERROR,
            title = R.string.data_retrieval_error,
            buttonText = R.string.try_again_text,
            onClick = ButtonAction(this, 1)
        )
        // Setting a new value makes collectors of screenState switch to this empty state.
        screenState.value = ScreenStateEmpty(maintenanceModel)
    }

    private fun showTechnicalWorks() {
        // Uses a Lottie illustration and a continue button instead of a retry button.
        val maintenanceModel = stateFactory.createIconButton(
            type = EmptyStateType.NOTHING,
            illustrationType = IllustrationType.LOTTIE,
            title = R.string.games_section_technical_works_descr,
            buttonText = R.string.continue_action,
            onClick = ButtonAction(this, 0)
        )
        screenState.value = ScreenStateEmpty(maintenanceModel)
    }
}
