/*
 * Drives a game screen, turning user actions into state updates, effects, navigation and
 * background calls, with each path chosen from flags in the current GameState and its bonusInfo.
 * Construction starts a 500 ms loading timer and then, by bonusInfo, calls tick, calls fetchStep
 * with no action, or emits StartGameEffect at once. Every action except ResetRequested and
 * AuthorizationRequired restarts that timer. Background work runs through launchSafe, mostly on
 * the io dispatcher, with failures passed to handleError or handleGameLoadingException.
 */
package app.core

import java.net.ConnectException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class GamePresenter(
  private val dispatcherProvider: DispatcherProvider,
  private val navigator: Navigator,
  eventMapper: CustomerIoEventMapper,
  private val requestHandle: RequestHandle,
  private val stageTwo: StageTwo,
  private val stageOne: StageOne,
  private val sessionIdProvider: SessionIdProvider,
  private val gameRepository: GameRepository,
  private val eventReporter: EventReporter,
  private val navigationHelper: NavigationHelper,
  private val sourceHolder: SourceHolder5,
  private val partitionLoader: PartitionLoader,
  private val configRepository: ConfigRepository,
  private val xmlSerializer: XmlSerializer,
  private val delayUseCase: DelayUseCase,
  private val job: Job,
  private val authRepository: AuthRepository2,
  private val appSettings: AppSettings2,
  private val balanceRepository: BalanceRepository2,
  private val isReducedMotion: ReducedMotionSetting,
  private val priorityFetcher: PriorityFetcher,
  private val featureFlags: FeatureFlags,
  private val stateHolder: StateHolder,
  private val scrollEventSource: SettingsStore,
  private val bonusFetcher: ScrollEventSource,
  private val scrollFlowCollector: ScrollFlowCollector,
  private val balanceRepository4: BalanceRepository4,
  private val timerUseCase: TimerUseCase,
  private val gameCoroutine: CurrencyPopupAnalytics,
  private val gameMonitor: GameMonitor,
  params: GameParams,
) : BaseViewModel3<GameState, GameAction, GameEffect>(
  { eventMapper.toState(params) },
  { it },
  combineContexts(dispatcherProvider.default(), dispatcherProvider.main()),
) {
  // Handle of the pending 500 ms loading timer; handleAction replaces it, and ResetRequested and
  // AuthorizationRequired cancel it without starting a new one.
  var loadingJob: kotlinx.coroutines.Job? = null

  init {
    loadingJob = scopeOf(this).launchDelayed(
      500L,
      TimeUnit.MILLISECONDS,
      null,
      LoadingTimerCallback,
    ) {
      onLoadingDelay()
    }
    // Bonus enabled and active goes to tick; enabled but inactive calls fetchStep with a null
    // action; bonus disabled sends StartGameEffect directly from the constructor.
    if (currentState().bonusInfo.isBonusEnabled && currentState().isBonusActive) {
      scopeOf(this).launchSafe(
        onError = { handleError(it) },
        dispatcher = dispatcherProvider.io(),
      ) {
        tick()
      }
    } else {
      if (currentState().bonusInfo.isBonusEnabled) {
        scopeOf(this).launchSafe(
          onError = { handleError(it) },
          dispatcher = dispatcherProvider.io(),
        ) {
          fetchStep(
            action = null,
          )
        }
      } else {
        emitResult()
      }
    }
  }

  // Up to three retries, 3 s apart, unless the error rules out another attempt
  private suspend fun fetchWithRetry(): String {
    // Counts failed calls: the fourth failure makes attempt 4, which exceeds 3, so fetch runs at
    // most four times with three 3 s waits between.
    var attempt = 0
    while (true) {
      try {
        return gameRepository.fetch(false)
      } catch (e: Throwable) {
        // Cancellation and connection errors are rethrown as they are, bypassing both the counter
        // and GameErrors.loadingFailed.
        if (e is CancellationException || e is ConnectException) {
          throw e
        }
        val stopRetrying = if (e is ApiErrorException) {
          e.isRetryable || e.hasValidCode
        } else {
          !isNetworkFailure(e)
        }
        attempt += 1
        if (attempt > 3 || stopRetrying) {
          throw GameErrors.loadingFailed
        }
        println("error ($attempt): $e")
        delay(3000L)
      }
    }
  }

  private fun setTimeoutValue(
    value: Long,
  ) {
    // Writes only while idleStateId is -1 or 0; once setIdleStateId stores another value, say 7,
    // later calls to either setter leave the state untouched.
    if (currentState().idleStateId in INITIAL_STATE_IDS) {
      (stateStore.flow as MutableStateFlow<GameState>).update { it.copy(idleTimer = value) }
    }
  }

  fun setIdleStateId(
    value: Long,
  ) {
    if (currentState().idleStateId in INITIAL_STATE_IDS) {
      (stateStore.flow as MutableStateFlow<GameState>).update { it.copy(idleStateId = value) }
    }
  }

  private suspend fun onLoadingDelay() {
  }

  private suspend fun tick() {
  }

  private suspend fun prepareSession() {
  }

  private fun fetchStep(
    action: String?,
  ) {
  }

  fun showLoadingError() {
    scopeOf(this).launchSafe(
      onError = ::handleGameLoadingException,
    ) {
      handleLoading()
    }
  }

  private fun handleLoading() {
  }

  private fun handleGameLoadingException(
    throwable: Throwable,
  ) {
  }

  fun handleErrorState() {
    // With an error present, handleErrorAction(1) runs on the io dispatcher; with none, the screen
    // closes through CloseEffect.
    if (currentState().error != null) {
      scopeOf(this).launchSafe(
        onError = ::handleError,
        dispatcher = dispatcherProvider.io(),
      ) {
        handleErrorAction(
          action = 1,
        )
      }
    } else {
      sendEffect(
        CloseEffect,
      )
    }
  }

  private fun balanceSync(statusAfterFetch: Int) {
  }

  fun handleStatusUpdate() {
    // Demo mode, and live accounts without syncBalance, end in showLoadingError; accountId 0 syncs
    // with status 5 on io, and a syncing account with status 1 without an explicit dispatcher.
    if (currentState().isDemo) {
      showLoadingError()
    } else {
      if (currentState().accountId == 0L) {
        scopeOf(this).launchSafe(
          onError = ::handleError,
          dispatcher = dispatcherProvider.io(),
        ) {
          balanceSync(
            statusAfterFetch = 5,
          )
        }
      } else if (currentState().bonusInfo.syncBalance) {
        scopeOf(this).launchSafe(
          onError = ::handleError,
        ) {
          balanceSync(
           statusAfterFetch = 1,
          )
        }
      } else {
        showLoadingError()
      }
    }
  }

  fun emitResult() {
    // Reads account, balance, currency and demo availability from bonusInfo, not from the
    // top-level accountId that account actions update.
    sendEffect(
      StartGameEffect(
        accountId = currentState().bonusInfo.accountId,
        balance = currentState().bonusInfo.balance,
        currencyName = currentState().bonusInfo.currencyName,
        isDemoAvailable = currentState().bonusInfo.isDemoAvailable
      ),
    )
  }

  fun handleStatusCheck() {
    // A currency check goes through balanceSync with status 4; otherwise control falls to
    // handleErrorState.
    if (currentState().bonusInfo.checkCurrency) {
      scopeOf(this).launchSafe(
        onError = ::handleError,
      ) {
        balanceSync(
          statusAfterFetch = 4,
        )
      }
    } else {
      handleErrorState()
    }
  }

  fun handleError(e: Throwable) {
    // Errors from most launched jobs end here and are passed to partitionLoader with an empty
    // callback.
    partitionLoader.handle(e) { }
  }

  override fun handleAction(
    action: GameAction,
  ) {
    // Restarts the loading timer for any other action: the previous job is cancelled before a new
    // one replaces it in loadingJob.
    if (action !is ResetRequested && action !is AuthorizationRequired) {
      cancelSafely(loadingJob)
      loadingJob = scopeOf(this).launchDelayed(
        500L,
        TimeUnit.MILLISECONDS,
        null,
        LoadingTimerCallback,
      ) {
        onLoadingDelay()
      }
    }
    if (action is ModeSelected) {
      (stateStore.flow as MutableStateFlow<GameState>).update {
        it.copy(isDemo = action.mode == GameMode.DEMO)
      }
      // The state was updated just above, so isDemo already reflects the chosen mode; live mode
      // runs prepareSession when checkSession is set, otherwise balanceSync with status 3.
      if (currentState().isDemo) {
        handleStatusUpdate()
      } else if (currentState().bonusInfo.checkSession) {
        scopeOf(this).launchSafe(
          onError = ::handleError,
          dispatcher = dispatcherProvider.io(),
        ) {
          prepareSession()
        }
      } else {
        scopeOf(this).launchSafe(
          onError = ::handleError,
          dispatcher = dispatcherProvider.io(),
        ) {
          balanceSync(
            statusAfterFetch = 3,
          )
        }
      }
    } else if (action is CurrencyPopupClosed) {
      val dontShowAgain = action.dontShowAgain
      if (action.confirmed) {
        gameCoroutine.onConfirmed(
          dontShowAgain,
        )
        gameMonitor.onConfirmed(
          GamePresenter::class.java.simpleName,
          dontShowAgain,
        )
        // The stored flag is the inverse of the checkbox: confirming with dontShowAgain true
        // writes false under GAME_CURRENCY_POP_UP.
        scrollEventSource.preferences.storage.putBoolean(
          "GAME_CURRENCY_POP_UP",
          !dontShowAgain,
        )
        handleStatusCheck()
      } else {
        gameCoroutine.onDeclined(
          dontShowAgain,
        )
        gameMonitor.onDeclined(
          GamePresenter::class.java.simpleName,
          dontShowAgain,
        )
        // Declining navigates through the router's current entries followed by START with
        // ForwardCommand, which is appended last and so applied last.
        val router = navigator.router()
        val entries = entriesOf(router)
        entries.add(NavigationEntry(Screens.START, ForwardCommand))
        for (entry in entries) {
          router.navigate(entry.screen, entry.command)
        }
      }
    } else if (action is ValueReceived) {
      // The received value becomes the action passed to fetchStep on the io dispatcher.
      val value = action.value
      scopeOf(this).launchSafe(
        onError = { handleError(it) },
        dispatcher = dispatcherProvider.io(),
      ) {
        fetchStep(value)
      }
    } else if (action == RetryClicked) {
      handleErrorState()
    } else if (action == ExitClicked) {
      sendEffect(ExitEffect)
    } else if (action == RefreshClicked) {
      scopeOf(this).launchSafe(
        onError = ::handleError,
        dispatcher = dispatcherProvider.io(),
      ) {
        balanceSync(
          statusAfterFetch = 0,
        )
      }
    } else if (action == BackClicked) {
      sendEffect(BackEffect)
    } else if (action is AccountSelected) {
      (stateStore.flow as MutableStateFlow<GameState>).update {
        // Both account actions store the id first; a selection then reruns handleStatusUpdate,
        // while a change syncs straight away with status 2.
        it.copy(accountId = action.account.id)
      }
      handleStatusUpdate()
    } else if (action is AccountChanged) {
      (stateStore.flow as MutableStateFlow<GameState>).update {
        it.copy(accountId = action.account.id)
      }
        scopeOf(this).launchSafe(
          onError = ::handleError,
          dispatcher = dispatcherProvider.io(),
        ) {
          balanceSync(
            statusAfterFetch = 2,
          )
        }
    } else if (action == ContinueClicked) {
      handleStatusCheck()
    } else if (action == ResetRequested) {
      // Reset cancels the timer without restarting it and clears isProcessing before resetState.
      cancelSafely(loadingJob)
      (stateStore.flow as MutableStateFlow<GameState>).update {
        it.copy(isProcessing = false)
      }
      resetState()
    } else if (action == AuthorizationRequired) {
      cancelSafely(loadingJob)
      val router = navigator.router()
      val chain = NavigationChain(router)
      // The first element returned by add gets an AuthorizationScreen before every chain entry is
      // navigated, and only then is AuthorizationEffect sent.
      val entry = chain.add(ReplaceCommand).first
      val model = AuthorizationModels.DEFAULT
      val options = AuthorizationOptions(false, false, true)
      entry.screen = AuthorizationScreen(false, options, model)
      for (item in chain.entries) {
        chain.router.navigate(item.screen, item.command)
      }
      sendEffect(AuthorizationEffect)
    } else {
      // Any action type not matched above fails here with NoWhenBranchMatchedException.
      throw NoWhenBranchMatchedException()
    }
  }

  private fun handleErrorAction(
    action: Int,
  ) {
  }

  companion object {
    @JvmField
    val INITIAL_STATE_IDS: List<Long?> = listOf(
      -1L,
      0L,
    )
  }
}
