/*
 * Runs the app's start screen. On attach it takes a dependency bundle from the application, wraps
 * each entry in a provider and fills the view model factory, navigator, analytics and logger
 * fields. When the view is ready it shows the splash, launches the coordinator's start run once
 * and listens for the proxy dialog's two answers. Once data is bound, it collects the
 * coordinator's state to show the no-network or service-unavailable view or to open the geo-block
 * screen, and it collects events to open screens. The lateinit fields set on attach must be filled
 * before viewModel or navigator is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.core

import android.app.Application
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.evvelio.blocking.navigation.GeoBlockScreen
import com.xslots.client.R
import kotlinx.coroutines.flow.filterIsInstance

class AppStartFragment : BaseFragment2(R.layout.fragment_app_start) {

    /**
     * The binding is delegated to EventHandler2 with the generated binding's bind function, so it
     * is tied to the fragment's view, not inflated here.
     */
    val binding: FragmentAppStartBinding by EventHandler2(FragmentAppStartBinding::bind)

    /**
     * The viewModels delegate is lazy and asks viewModelFactory only on first read, so
     * onAttachHook must have set the factory by then; the same SyncCoordinator instance outlives
     * configuration changes.
     */
    val viewModel: SyncCoordinator by viewModels { viewModelFactory }

    lateinit var viewModelFactory: SyncCoordinatorFactory

    /**
     * Set in onAttachHook from the bundle's imageUtilities entry; every screen, destination and
     * geo-block screen the start flow asks for is opened through it.
     */
    lateinit var navigator: ScreenOpener

    /**
     * Set in onAttachHook from the bundle's navigationBarStyleConsumer entry.
     */
    lateinit var analytics: AnalyticsTracker

    /**
     * Set in onAttachHook from the bundle's rulesInteractor entry.
     */
    lateinit var logger: Logger2

    lateinit var eventHandler: Any

    /**
     * Pads the root by the system-bar insets so content clears the status and navigation bars.
     */
    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        // The splash covers the start screen while the start steps run.
        val context = requireContext()
        // versionName may be null, in which case the splash is given an empty string.
        binding.splashView.setAppVersion(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
        binding.splashView.setStateView(Boundary.START)
        val coordinator = viewModel
        // Start runs on the IO dispatcher in the view model's scope, so it survives configuration
        // changes; a failed run is recorded and leaves the splash for the service-unavailable view. A view made again while a
        // run goes on (Back from the proxy screen onto this screen) starts no second one: the run is the coordinator's job, which startIfIdle checks too.
        if (coordinator.job?.isActive != true) coordinator.job = coordinator.viewModelScope.launchSafe(
            catchBlock = { coordinator.logError(it); coordinator.mutableLiveData.value = AppStartState.ServiceUnavailable },
            context = coordinator.dispatchers.io()
        ) {
            coordinator.start()
        }

        // Both listeners use one request key. A positive answer from the proxy dialog goes to the
        // coordinator's openProxyScreen, and a negative one closes the app.
        setPositiveResultListener(
            requestKey = "REQUEST_DIALOG_TURN_ON_PROXY_KEY",
            handler = viewModel::openProxyScreen
        )
        setNegativeResultListener(
            requestKey = "REQUEST_DIALOG_TURN_ON_PROXY_KEY",
            handler = ::onCloseApp
        )
    }

    /**
     * The application must be an ApplicationComponentProvider whose map holds an
     * AppStartDependencies entry. If it is not a provider, the key is missing, or the value has
     * another type, control reaches the error at the end, and attaching fails with
     * IllegalStateException.
     */
    override fun onAttachHook() {
        val application: Application = requireActivity().application
        val componentProvider = application as? ApplicationComponentProvider
        if (componentProvider != null) {
            // A missing key yields null through the safe call, and a value of another type yields
            // null through as?; both skip to the error.
            val dependencies = componentProvider.dependencies[AppStartDependencies::class.java]
                ?.get() as? AppStartDependencies
            if (dependencies != null) {
                // Only checks that FragmentUtils finds a scope for this fragment. The result is
                // dropped, and a null throws NullPointerException before any field is set.
                FragmentUtils.scopeOf(this)!!
                // Each entry is required. The first null one throws NullPointerException, and all
                // lateinit fields stay unset.
                val root = dependencies.root!!
                val startParams = dependencies.startParams!!
                val fragmentFactory = dependencies.fragmentFactory!!
                val imageUtilities = dependencies.imageUtilities!!
                val rulesInteractor = dependencies.rulesInteractor!!
                val service = dependencies.service!!
                val serviceGenerator = dependencies.serviceGenerator!!
                val module = dependencies.module!!
                val appSettingsManager = dependencies.appSettingsManager!!
                val onesignalLogout = dependencies.onesignalLogout!!
                val auth = dependencies.auth!!
                val module2 = dependencies.module2!!
                val settingsManager = dependencies.settingsManager!!
                val onesignalSourceDependencies = dependencies.onesignalSourceDependencies!!
                val connection = dependencies.connection!!
                val noConnection = dependencies.noConnection!!
                val serviceUnavailable = dependencies.serviceUnavailable!!
                val root2 = dependencies.root2!!
                val navigationDispatcher = dependencies.navigationDispatcher!!
                val options = dependencies.options!!
                val navigationRotator = dependencies.navigationRotator!!
                val navigationHandler = dependencies.navigationHandler!!
                val gameBroadcastFactory = dependencies.gameBroadcastFactory!!
                val coroutineDispatchers = dependencies.coroutineDispatchers!!
                val webGameOpenerHelper = dependencies.webGameOpenerHelper!!
                val balanceFormatter = dependencies.balanceFormatter!!
                val exitUtils = dependencies.exitUtils!!
                val endpointConfig = dependencies.endpointConfig!!
                val onesignalNavigationInternalHandler = dependencies.onesignalNavigationInternalHandler!!
                val crossAuthNavigatorHandler = dependencies.crossAuthNavigatorHandler!!
                val crossAuthRouterHandler = dependencies.crossAuthRouterHandler!!
                val exitFromAppHandler = dependencies.exitFromAppHandler!!
                val gson = dependencies.gson!!
                val onesignalStoreInternalHandler = dependencies.onesignalStoreInternalHandler!!
                val loginInteractor = dependencies.loginInteractor!!
                val userModuleInfo = dependencies.userModuleInfo!!
                val onesignalFlowHandler = dependencies.onesignalFlowHandler!!
                val repositoryModule = dependencies.repositoryModule!!
                val onboardingInternalHandlers = dependencies.onboardingInternalHandlers!!
                val adIdManager = dependencies.adIdManager!!
                val dateTimeFormatter = dependencies.dateTimeFormatter!!
                val firstGamesRepository = dependencies.firstGamesRepository!!
                val gameFinder = dependencies.gameFinder!!
                val userSettingsInternal = dependencies.userSettingsInternal!!
                val themeProvider = dependencies.themeProvider!!
                val navigationBarStyleConsumer = dependencies.navigationBarStyleConsumer!!
                val lockNotificationManager = dependencies.lockNotificationManager!!
                val lockNotificationFactoryHolder = dependencies.lockNotificationFactoryHolder!!
                val welcomeResourcesConsumer = dependencies.welcomeResourcesConsumer!!
                val onesignalRouterInternalHandler = dependencies.onesignalRouterInternalHandler!!
                val luckyWheelManagerHolder = dependencies.luckyWheelManagerHolder!!
                val avatarUrlProvidable = dependencies.avatarUrlProvidable!!
                val welcomeAvatarExpandableList = dependencies.welcomeAvatarExpandableList!!
                val modulesScreens = dependencies.modulesScreens!!

                // Wraps the app-level dependencies into providers for the screen's view model factory.
                val fragmentFactoryProvider = ValueFactory(fragmentFactory, 5)
                // InstanceFactory.create wraps an already built object in a provider that returns
                // that same instance on each get, and it rejects null.
                val serviceProvider = dagger.internal.InstanceFactory.create(service)
                val serviceGeneratorProvider = dagger.internal.InstanceFactory.create(serviceGenerator)
                val repositoryModuleProvider = dagger.internal.InstanceFactory.create(repositoryModule)
                val repositoryModuleFactory = LinkedProvider(repositoryModuleProvider, 7)
                val moduleProvider = dagger.internal.InstanceFactory.create(module)
                val appSettingsManagerProvider = dagger.internal.InstanceFactory.create(appSettingsManager)
                val exitFromAppHandlerProvider = dagger.internal.InstanceFactory.create(exitFromAppHandler)
                val exitFromAppHandlerFactory = MappedProvider(exitFromAppHandlerProvider, 2)
                val gsonProvider = dagger.internal.InstanceFactory.create(gson)
                val gsonFactory = DerivedProvider(gsonProvider, 27)
                val onesignalLogoutProvider = dagger.internal.InstanceFactory.create(onesignalLogout)
                val authProvider = dagger.internal.InstanceFactory.create(auth)
                val module2Provider = dagger.internal.InstanceFactory.create(module2)
                val modulesScreensProvider = dagger.internal.InstanceFactory.create(modulesScreens)
                val settingsManagerProvider = dagger.internal.InstanceFactory.create(settingsManager)
                val onesignalSourceDependenciesProvider = dagger.internal.InstanceFactory.create(onesignalSourceDependencies)
                // Three providers over the same root differ only in the trailing number passed in;
                // rootModule1 is made further down for the composite provider.
                val rootModule0 = RootModuleProvider(root, 0)
                val rootModule2 = RootModuleProvider(root, 2)
                val rootModule3 = RootModuleProvider(root, 3)
                val connectionProvider = dagger.internal.InstanceFactory.create(connection)
                val noConnectionProvider = dagger.internal.InstanceFactory.create(noConnection)
                val serviceUnavailableProvider = dagger.internal.InstanceFactory.create(serviceUnavailable)
                val root2Provider = dagger.internal.InstanceFactory.create(root2)
                val navigationDispatcherProvider = dagger.internal.InstanceFactory.create(navigationDispatcher)
                val webGameOpenerHelperProvider = dagger.internal.InstanceFactory.create(webGameOpenerHelper)
                val gameFinderProvider = dagger.internal.InstanceFactory.create(gameFinder)
                val userSettingsInternalProvider = dagger.internal.InstanceFactory.create(userSettingsInternal)
                val themeProviderProvider = dagger.internal.InstanceFactory.create(themeProvider)
                // module2Provider and webGameOpenerHelperProvider are shared here, in
                // compositeProvider and in the factory bundle, so all three hand out the same
                // underlying objects.
                val combinedProvider = CombinedProvider(
                    module2Provider, webGameOpenerHelperProvider, gameFinderProvider,
                    userSettingsInternalProvider, themeProviderProvider, 0
                )
                val optionsProvider = dagger.internal.InstanceFactory.create(options)
                val userModuleInfoProvider = dagger.internal.InstanceFactory.create(userModuleInfo)
                // userModuleInfoProvider is wrapped twice: once here with 20 and once by
                // LinkedProvider with 11; both wrappers reach the factory bundle.
                val userModuleInfoWrapper = WrappedProvider(userModuleInfoProvider, 20)
                val navigationRotatorProvider = dagger.internal.InstanceFactory.create(navigationRotator)
                val navigationHandlerProvider = dagger.internal.InstanceFactory.create(navigationHandler)
                val onesignalFlowHandlerProvider = dagger.internal.InstanceFactory.create(onesignalFlowHandler)
                val onesignalFlowHandlerFactory = LinkedProvider(onesignalFlowHandlerProvider, 1)
                val gameBroadcastFactoryProvider = dagger.internal.InstanceFactory.create(gameBroadcastFactory)
                val loginInteractorProvider = dagger.internal.InstanceFactory.create(loginInteractor)
                val loginInteractorFactory = LinkedProvider(loginInteractorProvider, 19)
                val coroutineDispatchersProvider = dagger.internal.InstanceFactory.create(coroutineDispatchers)
                val lockNotificationFactoryHolderProvider = dagger.internal.InstanceFactory.create(lockNotificationFactoryHolder)
                val onboardingInternalHandlersProvider = dagger.internal.InstanceFactory.create(onboardingInternalHandlers)
                val rootModule1 = RootModuleProvider(root, 1)
                val lockNotificationManagerProvider = dagger.internal.InstanceFactory.create(lockNotificationManager)
                // lockNotificationManagerProvider likewise feeds two wrappers, this one for the
                // composite and AdaptedProvider with 15 for the bundle.
                val lockNotificationManagerFactory = ScopedProvider(lockNotificationManagerProvider, 13)
                val compositeProvider = CompositeProvider(
                    lockNotificationFactoryHolderProvider, repositoryModuleProvider, module2Provider,
                    webGameOpenerHelperProvider, modulesScreensProvider, onboardingInternalHandlersProvider,
                    rootModule1, userModuleInfoWrapper, lockNotificationManagerFactory
                )
                val balanceFormatterProvider = dagger.internal.InstanceFactory.create(balanceFormatter)
                val exitUtilsProvider = dagger.internal.InstanceFactory.create(exitUtils)
                val firstGamesRepositoryProvider = dagger.internal.InstanceFactory.create(firstGamesRepository)
                val endpointConfigProvider = dagger.internal.InstanceFactory.create(endpointConfig)
                val onesignalNavigationInternalHandlerProvider = dagger.internal.InstanceFactory.create(onesignalNavigationInternalHandler)
                val crossAuthNavigatorHandlerProvider = dagger.internal.InstanceFactory.create(crossAuthNavigatorHandler)
                val userModuleInfoFactory = LinkedProvider(userModuleInfoProvider, 11)
                val welcomeResourcesConsumerProvider = dagger.internal.InstanceFactory.create(welcomeResourcesConsumer)
                val onesignalRouterInternalHandlerProvider = dagger.internal.InstanceFactory.create(onesignalRouterInternalHandler)
                val luckyWheelManagerHolderProvider = dagger.internal.InstanceFactory.create(luckyWheelManagerHolder)
                val avatarUrlProvidableProvider = dagger.internal.InstanceFactory.create(avatarUrlProvidable)
                val welcomeAvatarExpandableListProvider = dagger.internal.InstanceFactory.create(welcomeAvatarExpandableList)
                val startParamsProvider = dagger.internal.InstanceFactory.create(startParams)
                val dateTimeFormatterProvider = dagger.internal.InstanceFactory.create(dateTimeFormatter)
                val crossAuthRouterHandlerProvider = dagger.internal.InstanceFactory.create(crossAuthRouterHandler)
                val lockNotificationManagerAdapter = AdaptedProvider(lockNotificationManagerProvider, 15)
                // The arguments are positional, so their order must match the
                // SyncCoordinatorProviders constructor exactly. endpointConfigProvider fills two
                // consecutive slots.
                val providers = SyncCoordinatorProviders(
                    fragmentFactoryProvider, serviceProvider, serviceGeneratorProvider, repositoryModuleFactory,
                    moduleProvider, appSettingsManagerProvider, exitFromAppHandlerFactory, gsonFactory,
                    onesignalLogoutProvider, authProvider, module2Provider, modulesScreensProvider,
                    settingsManagerProvider, onesignalSourceDependenciesProvider, rootModule0, rootModule2,
                    rootModule3, connectionProvider, noConnectionProvider, serviceUnavailableProvider,
                    root2Provider, navigationDispatcherProvider, combinedProvider, optionsProvider,
                    userModuleInfoWrapper, navigationRotatorProvider, navigationHandlerProvider,
                    onesignalFlowHandlerFactory, gameBroadcastFactoryProvider, loginInteractorFactory,
                    coroutineDispatchersProvider, compositeProvider, webGameOpenerHelperProvider,
                    balanceFormatterProvider, exitUtilsProvider, firstGamesRepositoryProvider,
                    endpointConfigProvider, endpointConfigProvider, onesignalNavigationInternalHandlerProvider,
                    crossAuthNavigatorHandlerProvider, userModuleInfoFactory, welcomeResourcesConsumerProvider,
                    onesignalRouterInternalHandlerProvider, luckyWheelManagerHolderProvider,
                    avatarUrlProvidableProvider, welcomeAvatarExpandableListProvider, startParamsProvider,
                    dateTimeFormatterProvider, crossAuthRouterHandlerProvider, lockNotificationManagerAdapter
                )
                // Wrapping the new factory in InstanceFactory and calling get at once gives back
                // that same SyncCoordinatorFactory, which then backs the viewModels delegate.
                viewModelFactory = dagger.internal.InstanceFactory.create(SyncCoordinatorFactory(providers)).get()
                navigator = imageUtilities
                analytics = navigationBarStyleConsumer
                logger = rulesInteractor
                // Returning here is the only path that skips the error, so reaching the last line
                // means a lookup step above failed.
                return
            }
        }
        error("Cannot create dependency " + AppStartDependencies::class.java)
    }

    override fun onDataBound() {
        // The state collector passes DESTROYED as its lifecycle state, while the events collector
        // below leaves that argument at its default.
        viewModel.state.collectWithLifecycle(
            fragment = this,
            lifecycleState = androidx.lifecycle.Lifecycle.State.DESTROYED,
            collector = { state ->
                binding.xNoNetwork.isVisible = state is AppStartState.NoConnection
                binding.xServiceUnavailable.isVisible = state is AppStartState.ServiceUnavailable
                // The splash steps aside for these two views.
                if (state is AppStartState.NoConnection || state is AppStartState.ServiceUnavailable) {
                    // The splash is moved to END only for these two states. Other states leave it
                    // as it was.
                    binding.splashView.setStateView(Boundary.END)
                }
                // A blocked app leaves the start for its geo-block screen, which tells the reason.
                if (state is BlockedScreenState) navigator.open(GeoBlockScreen(state.reason))
            }
        )

        // Only AppStartEvent values get through the filter; other event types on the coordinator's
        // stream are ignored here.
        viewModel.events.filterIsInstance<AppStartEvent>().collectWithLifecycle(
            fragment = this,
            collector = ::onHandleEvent
        )
    }

    private fun onHandleEvent(event: AppStartEvent) {
        // Screens and destinations both go to the navigator's open; any other AppStartEvent
        // subtype is ignored.
        when (event) {
            is AppStartEvent.OpenScreen -> navigator.open(event.screen)
            is AppStartEvent.OpenDestination -> navigator.open(event.destination)
            else -> Unit
        }
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity; when the
     * fragment is detached, activity is null and nothing happens.
     */
    private fun onCloseApp() = activity?.finishAffinity()

    companion object
}
