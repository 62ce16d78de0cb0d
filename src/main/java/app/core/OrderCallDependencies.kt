package app.core

/**
 * What the call-order screen's graph ([OrderCallComponent]) takes from the Application's dependency map (the fragment's
 * file names it `ProcessorStage`, which is another class). Members nothing on the screen's path reads are typed `Any`
 * and filled with the root graph, their real types being classes no file holds.
 */
interface OrderCallDependencies {
    val userManager: Any
    val tokenRefresher: Any
    val serviceGenerator: ServiceGenerator
    val phoneFormat: Any
    val requestParamsProvider: Any
    val codeSender: Any
    val countryRepository: Any
    val resourceProvider: ResourceProvider
    val phoneValidator: Any
    val analytics: Any
    val stateHolder: CaptchaRepositoryImpl
    val appSettings: AppSettings
    val geoInteractor: Any
    val callUseCase: CallbackRepository
    val userInfoSource: Any
    val snackbarLauncher: SnackbarLauncher
    val errorMapper: Any
    val languageLoader: Any
    val resultHandler: Any
    val connectionObserver: Any
    val appConfig: Any

    companion object {
        /** The root graph's: the casino server, resources, settings, call-backs, captchas and snackbars. */
        fun of(graph: AppComponent): OrderCallDependencies = object : OrderCallDependencies {
            override val userManager: Any = graph
            override val tokenRefresher: Any = graph
            override val serviceGenerator get() = graph.serviceGenerator
            override val phoneFormat: Any = graph
            override val requestParamsProvider: Any = graph
            override val codeSender: Any = graph
            override val countryRepository: Any = graph
            override val resourceProvider get() = graph.resourceProvider
            override val phoneValidator: Any = graph
            override val analytics: Any = graph.analyticsTracker
            override val stateHolder get() = graph.captchaRepository
            override val appSettings get() = graph.appSettings
            override val geoInteractor: Any = graph
            override val callUseCase get() = graph.callbackRepository
            override val userInfoSource: Any = graph
            override val snackbarLauncher = graph.getSnackbarManager()
            override val errorMapper: Any = graph
            override val languageLoader: Any = graph
            override val resultHandler: Any = graph
            override val connectionObserver: Any = graph.networkState
            override val appConfig: Any = graph
        }
    }
}
