/*
 * Holds a UI state flow and an event channel, and launches background work from injected
 * dependencies. startRefreshJob keeps at most one live job through loadJob, while startObserving
 * launches a new job on every call. processDeeplink and processDeeplinkFallback post an empty
 * event for empty input. Otherwise they resolve params for a "<scheme>://open" URL built from a
 * string resource, then post an event with the deeplink and those params. scheduleTimer ticks at
 * an interval taken from the remote config inside timerScope.
 */
package app.core

import com.xslots.client.R
import kotlinx.coroutines.flow.MutableStateFlow

class DeeplinkViewModel(
    private val accountDetailsRepository: NetworkClient,
    private val onBoardingInitialPaymentMethodUseCase: ScreenConfigStore,
    private val getProfileUseCase: ValueWrapper2,
    private val screenBalanceInteractor: FeatureFlagUseCase,
    private val deeplinkRepository: AuthRepository2,
    private val resetToDefaultBalanceUseCase: BalanceRepository4,
    private val localeInteractor: dagger.Lazy<*>,
    private val appConfigRepository: ApiHolder,
    private val currencyInteractor: ValueWrapper5,
    private val eventBus: EventDispatcher,
    private val observeScreenBalanceUseCase: dagger.Lazy<*>,
    private val balanceInteractor: ErrorHandler3,
    private val deeplinkStrings: dagger.Lazy<*>,
    private val onBoardingStrings: SessionManager,
    private val coroutinesLib: DispatcherProvider,
    private val resourceManager: dagger.Lazy<*>,
    private val errorHandler: BalanceRepository2,
    private val deviceInfo: dagger.Lazy<*>,
    private val networkConnectionUtil: NetworkConnectionUtil,
    private val testRepository: dagger.Lazy<*>,
    private val appVersionProvider: dagger.Lazy<*>,
    private val refreshGamesInfoUseCase: RemoteConfigUseCase,
    private val userInteractor: dagger.Lazy<*>,
    isDebug: TimedFlag,
) : BaseViewModel() {

    /**
     * Receives the events posted by both deeplink methods.
     */
    private val _events = EventChannel()

    private val _uiState = MutableStateFlow(DeeplinkState.initial)

    /**
     * Both values are read once from isDebug when the view model is built.
     */
    private val timeoutIsCancel: Boolean = isDebug.enabled
    private val serviceUrl: String = isDebug.label
    /**
     * Created on first use without synchronization, so that first access must not race between
     * threads.
     */
    private val timerScope by lazy(LazyThreadSafetyMode.NONE, FactoryFunction(22))
    private val refreshDelay by lazy(LazyInitializer(this, 0))
    private val refreshInterval by lazy(LazyInitializer(this, 1))
    private var loadJob: kotlinx.coroutines.Job? = null
    /**
     * Starts from isDebug.timeoutMs.
     */
    private var updateInterval: Long = isDebug.timeoutMs

    fun startRefreshJob() {
        // A job that finished or was cancelled no longer blocks a new launch.
        if (loadJob?.isActive == true) return
        loadJob = CoroutineLauncher2.launchSafely(
            e1l.a(this),
            CoroutineBlock(this, 1),
            null,
            coroutinesLib.io(),
            CoroutineTask(this, null, 2),
            10,
        )
    }

    fun startObserving() {
        // There is no active-job guard here, so repeated calls start parallel jobs.
        CoroutineLauncher2.launchSafely(
            e1l.a(this),
            CoroutineBlock(this, 4),
            null,
            coroutinesLib.io(),
            CoroutineTask(this, null, 1),
            10,
        )
    }

    suspend fun processDeeplinkFallback(deeplink: String) {
        if (deeplink.isEmpty()) { _events.post(DeeplinkEvent.Empty) }
        else {
            // The params come from the fixed scheme URL, not from the deeplink text, which is only
            // forwarded in the event.
            val params = deeplinkRepository.getDeeplinkParams((resourceManager.get() as ResourceProvider).getString(R.string.deeplink_scheme) + "://open")
            _events.post(DeeplinkFallbackEvent(deeplink, params))
        }
    }

    /** Polls on the interval from the remote config, given in seconds. */
    fun scheduleTimer() {
        // Multiplying by 1000L gives a Long in milliseconds; for example, 30 seconds becomes
        // 30000.
        val ticker = CoroutineLauncher2.ticker(6, refreshGamesInfoUseCase.getConfig().pollIntervalSeconds * 1000L, 0L)
        val flow = OnEachFlow(ticker, ViewModelBlock(this, null, 23), 0)
        CoroutineLauncher2.launchInScope(flow, timerScope, TimerErrorHandler)
    }

    fun registerHeaders() {
        val headers = accountDetailsRepository
        // A single screen-height entry is added, then each entry's name and command are passed to
        // processCommand in order.
        val list = headers.newListenerList()
        list.add(EventEntry(HeaderKeys.screenHeight, EventParams.DEFAULT))
        val it = list.iterator()
        while (it.hasNext()) {
            val element = it.next()
            headers.processCommand(element.name, element.command)
        }
    }

    suspend fun processDeeplink(deeplink: String) {
        if (deeplink.isEmpty()) { _events.post(DeeplinkEvent.Empty) }
        else {
            val params = deeplinkRepository.getDeeplinkParams((resourceManager.get() as ResourceProvider).getString(R.string.deeplink_scheme) + "://open")
            // Works like processDeeplinkFallback, but posts a PayInUrlLoadedEvent instead.
            _events.post((PayInUrlLoadedEvent(deeplink = deeplink, url = params)))
        }
    }
}
