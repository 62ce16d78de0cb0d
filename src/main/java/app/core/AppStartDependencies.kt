package app.core

import androidx.fragment.app.FragmentFactory
import kotlinx.serialization.json.Json

/** What the start screen reads from the application graph to build its view model. */
interface AppStartDependencies {
    val root: AppComponent
    val startParams: Any
    val fragmentFactory: FragmentFactory
    val imageUtilities: ScreenOpener
    val rulesInteractor: Logger2
    val service: Any
    val serviceGenerator: ServiceGenerator
    val module: ResourceProvider
    val appSettingsManager: AppSettings
    val onesignalLogout: Any
    val auth: SessionState
    val module2: Any
    val settingsManager: AppPreferences
    val onesignalSourceDependencies: Any
    val connection: NetworkStateReceiver
    val noConnection: Any
    val serviceUnavailable: Any
    val root2: Any
    val navigationDispatcher: Any
    val options: Any
    val navigationRotator: Any
    val navigationHandler: Any
    val gameBroadcastFactory: Any
    val coroutineDispatchers: DispatcherProvider
    val webGameOpenerHelper: Any
    val balanceFormatter: Any
    val exitUtils: Any
    val endpointConfig: Any
    val onesignalNavigationInternalHandler: Any
    val crossAuthNavigatorHandler: Any
    val crossAuthRouterHandler: Any
    val exitFromAppHandler: Any
    val gson: Json
    val onesignalStoreInternalHandler: Any
    val loginInteractor: Any
    val userModuleInfo: Any
    val onesignalFlowHandler: Any
    val repositoryModule: Any
    val onboardingInternalHandlers: Any
    val adIdManager: Any
    val dateTimeFormatter: Any
    val firstGamesRepository: Any
    val gameFinder: Any
    val userSettingsInternal: Any
    val themeProvider: Any
    val navigationBarStyleConsumer: AnalyticsTracker
    val lockNotificationManager: Any
    val lockNotificationFactoryHolder: Any
    val welcomeResourcesConsumer: Any
    val onesignalRouterInternalHandler: Any
    val luckyWheelManagerHolder: Any
    val avatarUrlProvidable: Any
    val welcomeAvatarExpandableList: Any
    val modulesScreens: Any
}

/**
 * The start dependencies served by the root graph. Members the start flow does not read and whose
 * classes the app does not have yet are served by the root graph itself.
 */
fun AppComponent.appStartDependencies(): AppStartDependencies = object : AppStartDependencies {
    override val root: AppComponent get() = this@appStartDependencies
    override val startParams: Any get() = this@appStartDependencies
    override val fragmentFactory: FragmentFactory get() = this@appStartDependencies.fragmentFactory
    override val imageUtilities: ScreenOpener get() = ScreenOpener(this@appStartDependencies.cicerone.router)
    override val rulesInteractor: Logger2 get() = Logger2
    override val service: Any get() = this@appStartDependencies
    override val serviceGenerator: ServiceGenerator get() = this@appStartDependencies.serviceGenerator
    override val module: ResourceProvider get() = this@appStartDependencies.resourceProvider
    override val appSettingsManager: AppSettings get() = this@appStartDependencies.appSettings
    override val onesignalLogout: Any get() = this@appStartDependencies
    override val auth: SessionState get() = this@appStartDependencies.session
    override val module2: Any get() = this@appStartDependencies
    override val settingsManager: AppPreferences get() = this@appStartDependencies.preferences
    override val onesignalSourceDependencies: Any get() = this@appStartDependencies
    override val connection: NetworkStateReceiver get() = this@appStartDependencies.networkState
    override val noConnection: Any get() = this@appStartDependencies
    override val serviceUnavailable: Any get() = this@appStartDependencies
    override val root2: Any get() = this@appStartDependencies
    override val navigationDispatcher: Any get() = this@appStartDependencies
    override val options: Any get() = this@appStartDependencies
    override val navigationRotator: Any get() = this@appStartDependencies
    override val navigationHandler: Any get() = this@appStartDependencies
    override val gameBroadcastFactory: Any get() = this@appStartDependencies
    override val coroutineDispatchers: DispatcherProvider get() = this@appStartDependencies.dispatchers
    override val webGameOpenerHelper: Any get() = this@appStartDependencies
    override val balanceFormatter: Any get() = this@appStartDependencies
    override val exitUtils: Any get() = this@appStartDependencies
    override val endpointConfig: Any get() = this@appStartDependencies
    override val onesignalNavigationInternalHandler: Any get() = this@appStartDependencies
    override val crossAuthNavigatorHandler: Any get() = this@appStartDependencies
    override val crossAuthRouterHandler: Any get() = this@appStartDependencies
    override val exitFromAppHandler: Any get() = this@appStartDependencies
    override val gson: Json get() = ServiceGenerator.json
    override val onesignalStoreInternalHandler: Any get() = this@appStartDependencies
    override val loginInteractor: Any get() = this@appStartDependencies
    override val userModuleInfo: Any get() = this@appStartDependencies
    override val onesignalFlowHandler: Any get() = this@appStartDependencies
    override val repositoryModule: Any get() = this@appStartDependencies
    override val onboardingInternalHandlers: Any get() = this@appStartDependencies
    override val adIdManager: Any get() = this@appStartDependencies
    override val dateTimeFormatter: Any get() = this@appStartDependencies
    override val firstGamesRepository: Any get() = this@appStartDependencies
    override val gameFinder: Any get() = this@appStartDependencies
    override val userSettingsInternal: Any get() = this@appStartDependencies
    override val themeProvider: Any get() = this@appStartDependencies
    override val navigationBarStyleConsumer: AnalyticsTracker get() = this@appStartDependencies.analyticsTracker
    override val lockNotificationManager: Any get() = this@appStartDependencies
    override val lockNotificationFactoryHolder: Any get() = this@appStartDependencies
    override val welcomeResourcesConsumer: Any get() = this@appStartDependencies
    override val onesignalRouterInternalHandler: Any get() = this@appStartDependencies
    override val luckyWheelManagerHolder: Any get() = this@appStartDependencies
    override val avatarUrlProvidable: Any get() = this@appStartDependencies
    override val welcomeAvatarExpandableList: Any get() = this@appStartDependencies
    override val modulesScreens: Any get() = this@appStartDependencies
}
