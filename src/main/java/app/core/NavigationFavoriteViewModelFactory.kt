package app.core

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** Makes the favourites screen's view model ([NavigationFavoriteViewModel]) from its providers. */
class NavigationFavoriteViewModelFactory(
    private val screenScope: Provider<AppRouter>,
    private val dataSource: Provider<FavoritesRepository>,
    private val errorHandler: Provider<CrashReporter>,
    private val analyticsTracker: Provider<AnalyticsTracker>,
    private val resourceProvider: Provider<ResourceProvider>,
    private val session: Provider<UserSessionStore>,
    private val dispatchers: Provider<DispatcherProvider>,
) : Provider<ViewModel> {
    override fun get(): ViewModel = NavigationFavoriteViewModel(
        screenScope.get(), dataSource.get(), errorHandler.get(), analyticsTracker.get(),
        resourceProvider.get(), session.get(), dispatchers.get(),
    )
}
