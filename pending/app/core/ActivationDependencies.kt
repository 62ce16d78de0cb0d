package app.core

/** What the authenticator activation screen reads from the Application's map. */
interface ActivationDependencies : Dependency {
    val errorHandler: ErrorHandler3
    val appScreensProvider: FlowHolder
    val resourceManager: ResourceProvider
    val dispatcherProvider: DispatcherProvider
    val bannerRepository: PartitionRepository
    val imageManager: ComponentsFacade
    val analytics: AnalyticsLogger2
    val tokenRepository: ValueSource
    val analyticsTracker: AnalyticsTracker
    val snackbarManager: SnackbarLauncher
    val popularUseCase: PopularTabController
}
