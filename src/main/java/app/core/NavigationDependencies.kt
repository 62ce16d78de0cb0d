package app.core

import javax.inject.Provider

/** What the favourites screen ([NavigationFragment]) reads from the Application's dependency map. */
interface NavigationDependencies {
    val router: AppRouter
    val dataSource: FavoritesRepository
    val errorHandler: CrashReporter
    val analyticsTracker: AnalyticsTracker
    val resourceProvider: ResourceProvider

    /** The signed-in session: favourites are the signed-in player's. */
    val featureApi: Provider<UserSessionStore>
    val dispatchers: DispatcherProvider
}

/** The router of the tab (the nearest [RouterProvider] ancestor) that [fragment] is shown in. */
fun screenScopeOf(fragment: androidx.fragment.app.Fragment): AppRouter =
    generateSequence(fragment.parentFragment) { it.parentFragment }.filterIsInstance<RouterProvider>().first().getRouter()
