package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.galtalin.proxy.navigation.ProxySettingsScreen
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * View model of the start screen: waits for a network, then runs the start steps of
 * [AppStartupCoroutine] and opens the screen the app's state calls for.
 */
class SyncCoordinator(
    val application: Application,
    val dispatchers: DispatcherProvider,
    val connection: NetworkStateReceiver,
    val router: AppRouter,
) : BaseViewModel() {
    private val graph = (application as ApplicationLoader).appComponent
    val mutableLiveData = MutableStateFlow<AppStartState>(AppStartState.Loading)
    val state: StateFlow<AppStartState> get() = mutableLiveData
    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val events: SharedFlow<Any> = eventFlow
    val commandNavigator = CommandNavigator(eventFlow)

    val userSession = graph.userSession
    val session = graph.session
    val screenConfigStore = graph.screenConfigStore
    val preferences = graph.preferences
    val dependencies = AppStateRepository(graph.serviceGenerator, graph.userSession)
    var appUpdateModel: AppUpdateModel? = null
    val mainScreenProvider = graph.mainScreenProvider
    val appUpdateRepository = AppUpdateRepository(graph.serviceGenerator)
    val languageHolder = LanguageHolder(graph.appSettings)
    val profileRepository = ProfileLoader(graph.serviceGenerator, graph.userSession, languageHolder)
    val reportInfoProvider = ReportInfo(graph::appGuid, languageHolder)
    val domainChecker = DomainChecker(graph.preferences.sharedPreferences())
    val eventLogger = graph.analyticsTracker
    val settingsStorage = SettingsStorage(application)
    val serviceGenerator = graph.serviceGenerator
    val serviceWarmUp = ServiceWarmUp(graph.serviceGenerator)
    private val previewScenario = lazy { GamesPreviewScenario() }
    val searchHolder: Lazy<GamesPreviewScenario> = previewScenario
    val statusHolder: Lazy<GamesPreviewScenario> = previewScenario
    val resultSettings = FeatureFlags(graph.isSlotsAppUseCase.repository)
    val appDataRepository = AppDataRepository(
        { graph.serviceGenerator.getService(AccountApi4::class) }, graph.stringsStore, graph.preferences, languageHolder,
        { application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty() },
        graph.isSlotsAppUseCase(), dispatchers,
    )
    val geoIpRepository = GeoIpRepository(graph.serviceGenerator, languageHolder)
    private val regionStore = RegionStore(graph.preferences.sharedPreferences())
    val regionLocaleUpdater = RegionLocaleUpdater(
        appDataRepository, graph.geoCountryRepository,
        regionStore, AppStorage(graph.appSettings), CountryResolver(application), regionStore, regionStore,
    )

    internal val logoutManager = graph.logoutManager
    val registrationSettings = RegistrationSettings(graph.preferences.sharedPreferences())
    val appConfig = javax.inject.Provider { AuthLoginViewModelFactory.LOGIN_CONFIG }

    val appUpdateScreenFactory = graph.appUpdateScreenFactory
    val geoBlockScreenProvider = graph.geoBlockScreenProvider

    // Sources of the start steps that the flow does not run yet; the graph sets them once their
    // classes are in the build.
    lateinit var resultPicker: ResultSelector
    lateinit var featureFlagUseCase: FeatureFlagSource
    lateinit var previewLoadUseCase: PreviewLoadSource
    lateinit var registrationTypesUseCase: RegistrationTypesSource
    lateinit var lifecycleRepository: RegistrationTypesSource

    var isEndShown = false
    var job: Job? = null
    private val steps = AppStartupCoroutine(this)

    suspend fun start() {
        if (!connection.isConnected()) {
            mutableLiveData.value = AppStartState.NoConnection
            connection.register()
            connection.state.first { it }
            mutableLiveData.value = AppStartState.Loading
        }
        // Resolves the host (which starts the application's work), checks for an update, clears the
        // user's stores when nobody is signed in, loads the app's strings, copies the remote config's
        // registration switch into the settings, sets the app's region and finds the country of the
        // device's address, loads the signed-in user's profile, then opens the screen the app's state
        // calls for.
        withContext(dispatchers.main()) { steps.step13() }
        steps.step2()
        // Nobody is signed in: what a signed-in user left on the device is cleared.
        if (!userSession.hasValidSession()) steps.step3()
        steps.step7()
        steps.step8()
        steps.step9()
        steps.step11()
        steps.step0()
        withContext(dispatchers.main()) { steps.step1() }
    }

    /** Runs the start again unless a run is going on. */
    fun startIfIdle() {
        if (job?.isActive != true) job = viewModelScope.launch(dispatchers.io()) { start() }
    }

    fun logError(throwable: Throwable) {
        CrashReporter.getInstance().record(throwable)
    }

    /** Region data for the current country, read on the host the start resolved. */
    suspend fun loadRegionData() {
        graph.serviceGenerator.getService(GeoRegionApi::class)
            .getGeoRegionFullInfo(languageHolder.currentLanguage(), 0L, 0, LoginRepository.ACCEPT)
            .unwrap()
    }

    fun onHostResolveCompleted() {
        isEndShown = true
    }

    fun openProxyScreen() {
        router.navigateTo(ProxySettingsScreen())
    }

    companion object {
        /** Whether a start run has left the app blocked in this region. */
        fun checkAvailable(coordinator: SyncCoordinator): Boolean = coordinator.mutableLiveData.value is BlockedScreenState

        /** Points the app's calls at the resolved host. */
        fun afterHostResolved(coordinator: SyncCoordinator) {
            coordinator.preferences.putString("SAFE_DOMAIN", DomainConfig.currentDomain)
        }
    }
}
