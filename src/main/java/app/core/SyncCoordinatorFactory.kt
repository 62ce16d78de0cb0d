package app.core

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the start screen's [SyncCoordinator] from its providers. */
class SyncCoordinatorFactory(private val providers: SyncCoordinatorProviders) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(providers) {
        SyncCoordinator(
            rootModule0.get() as Application,
            coroutineDispatchers.get() as DispatcherProvider,
            connection.get() as NetworkStateReceiver,
            rootModule2.get() as AppRouter,
        ) as T
    }
}
