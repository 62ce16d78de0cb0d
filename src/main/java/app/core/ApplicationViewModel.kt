package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.melvorix.slots.presentation.application.ApplicationLoader
import java.util.concurrent.atomic.AtomicBoolean

/** State and use cases of the launcher activity; the parts come from the application's graph. */
class ApplicationViewModel(application: Application) : AndroidViewModel(application) {
    private val component = (application as ApplicationLoader).appComponent()

    val router: AppRouter = component.cicerone.router
    val dispatchers: DispatcherProvider = component.dispatchers
    val appStartScreenFactory = AppStartScreenFactory()
    val isSlotsAppUseCase: IsSlotsAppUseCase = component.isSlotsAppUseCase
    val handleDeepLinkUseCase = HandleDeepLinkUseCase(component.deepLinks)
    val checkAuthorizationUseCase = CheckAuthorizationUseCase(component.session)
    val achievementsInteractor = AchievementsInteractor(AchievementsRepository(AchievementsLocalDataSource(component.preferences)))
    val installationDateUseCase = InstallationDateUseCase(InstallationDateRepository(component.preferences))
    val checkAppStatusUseCase = CheckAppStatusUseCase(AppStatusRepository(component.appStatus))
    val isOddoAppUseCase = IsOddoAppUseCase()
    val appStartLogger = AppStartLogger(StartupLogger())
    val splashUseCase = SplashUseCase(SplashRepository())
    val androidSecurityServiceUseCase = AndroidSecurityServiceUseCase(SecurityStatusRepository(SecurityDataSource(SecurityStatusHolder())))
    val timerUseCase = TimerUseCase(TimerRepository(TimerDataSource(component.preferences)))
    val scrFlowUseCase = ScrFlowUseCase(ScrFlowRepository(ScrFlowDataSource()))
    // The graph's one receiver (a second one here left the screens that read the graph's state with a state nothing updated).
    val networkStateReceiver = component.networkState

    private val networkDisabled = MutableStateFlow(false)
    val disableNetworkHandlerUseCase: () -> Flow<Boolean> = { networkDisabled }
    val debugConsoleState = MutableStateFlow(false)
    private val actions = MutableSharedFlow<ApplicationViewAction>(extraBufferCapacity = 8)
    val viewAction: Flow<ApplicationViewAction> = actions.asSharedFlow()

    var receiverJob: Job? = null
    var disabledNetwork: Job? = null

    fun handleAppStatus(status: AppStatus) {
        if (status != AppStatus.ACTIVE) actions.tryEmit(ApplicationViewAction.ShowAppStatus(status))
    }

    fun handleSecurityStatus(status: SecurityStatus) {
        if (status == SecurityStatus.COMPROMISED) actions.tryEmit(ApplicationViewAction.ShowSecurityWarning)
    }

    fun handleDisableNetwork(isDisabled: Boolean) {
        Log.i("ApplicationViewModel", if (isDisabled) "network off" else "network on")
    }

    fun handleReceiverState(connected: Boolean) {
        networkDisabled.value = !connected
    }

    suspend fun checkNetworkState() {
        networkDisabled.value = !networkStateReceiver.isConnected()
    }

    suspend fun saveSessionData() {
        component.session.lastPausedAt = System.currentTimeMillis()
    }

    suspend fun updateSession() {
        component.session.lastResumedAt = System.currentTimeMillis()
    }

    suspend fun onScreenStarted() {
        networkStateReceiver.register()
    }

    suspend fun onApplicationPaused(isChangingConfigurations: Boolean, isFinishing: Boolean) {
        if (!isChangingConfigurations) networkStateReceiver.unregister()
        if (isFinishing) component.session.lastPausedAt = System.currentTimeMillis()
    }
}

class HandleDeepLinkUseCase(private val deepLinks: MutableStateFlow<Intent?>) {
    operator fun invoke(intent: Intent) {
        if (intent.data != null) deepLinks.value = intent
    }
}

class CheckAuthorizationUseCase(private val session: SessionState) {
    operator fun invoke() {
        session.authorized.value = session.isAuthorized
    }
}

class AchievementsLocalDataSource(val preferences: AppPreferences)
class AchievementsRepository(val localDataSource: AchievementsLocalDataSource)
class AchievementsInteractor(val repository: AchievementsRepository)

class InstallationDateRepository(val preferences: AppPreferences)
class InstallationDateUseCase(val repository: InstallationDateRepository)

class AppStatusRepository(val dataSource: AppStatusDataSource)
class CheckAppStatusUseCase(val repository: AppStatusRepository)

/** The other brand's build; this build is told apart by the slots flag. */
class IsOddoAppUseCase {
    operator fun invoke(isSlotsApp: Boolean): Boolean = !isSlotsApp
}

object StartupLogType

class StartupLogger {
    fun log(tag: String, elapsedMs: Long, type: StartupLogType) {
        Log.i("Startup", "$tag $elapsedMs ms")
    }
}
class AppStartLogger(val logger: StartupLogger)

class SplashRepository {
    val dismissSplashState = AtomicBoolean(true)
}
class SplashUseCase(val repository: SplashRepository)

class SecurityStatusHolder {
    val current = MutableStateFlow(SecurityStatus.UNKNOWN)
    val status: Flow<SecurityStatus> get() = current
}
class SecurityDataSource(val statusHolder: SecurityStatusHolder)
class SecurityStatusRepository(val dataSource: SecurityDataSource)
class AndroidSecurityServiceUseCase(private val repository: SecurityStatusRepository) {
    fun repository(): SecurityStatusRepository = repository
}

class TimerDataSource(val preferences: AppPreferences) {
    val timerValue = MutableStateFlow(preferences.sharedPreferences().getLong("SAVED_TIMER_VALUE_KEY", 0L))
}
class TimerRepository(val dataSource: TimerDataSource)
class TimerUseCase(val repository: TimerRepository)

class ScrFlowDataSource {
    val flowState = MutableStateFlow<String?>(null)

    fun clear() {
        flowState.value = null
    }
}
class ScrFlowRepository(val dataSource: ScrFlowDataSource)
class ScrFlowUseCase(val repository: ScrFlowRepository)

/** Connectivity as a flow: true while a network with internet is available. */
class NetworkStateReceiver(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val state: StateFlow<Boolean> = MutableStateFlow(isConnected())
    private var callback: ConnectivityManager.NetworkCallback? = null

    fun isConnected(): Boolean {
        val caps = connectivity?.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun register() {
        if (callback != null || connectivity == null) return
        val flow = state as MutableStateFlow
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { flow.value = true }
            override fun onLost(network: Network) { flow.value = isConnected() }
        }
        connectivity.registerNetworkCallback(NetworkRequest.Builder().build(), cb)
        callback = cb
    }

    fun unregister() {
        callback?.let { connectivity?.unregisterNetworkCallback(it) }
        callback = null
    }
}
