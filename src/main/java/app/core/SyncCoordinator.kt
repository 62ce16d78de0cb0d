package app.core

import android.app.Application
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.slots.presentation.application.ApplicationLoader

/** View model of the start screen: waits for a network, then starts the application's work. */
class SyncCoordinator(
    val application: Application,
    val dispatchers: DispatcherProvider,
    val connection: NetworkStateReceiver,
    val router: AppRouter,
) : BaseViewModel() {
    val mutableLiveData = MutableStateFlow<AppStartState>(AppStartState.Loading)
    val state: StateFlow<AppStartState> get() = mutableLiveData
    val events: SharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 8)

    suspend fun start() {
        if (!connection.isConnected()) {
            mutableLiveData.value = AppStartState.NoConnection
            connection.register()
            connection.state.first { it }
            mutableLiveData.value = AppStartState.Loading
        }
        withContext(dispatchers.main()) { (application as ApplicationLoader).startup() }
    }

    override fun onCleared() {
        connection.unregister()
        super.onCleared()
    }

    /** Opens the proxy settings; the screen is named by class because its fragment is not yet in the build. */
    fun openProxyScreen() {
        router.navigateTo(FragmentScreen("ProxySettingsScreen", true) { it.instantiate(application.classLoader, PROXY_SETTINGS_FRAGMENT) })
    }

    private companion object {
        const val PROXY_SETTINGS_FRAGMENT = "app.core.ProxySettingsFragment"
    }
}
