package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The info web page's view model (no file held it; written from what [InfoWebFragment] calls): [url] is handed to the
 * web view ([ViewAction.LoadUrl]) once the device is online: while the page is [ScreenState.loading], it waits for the
 * connection, then loads; [reload] loads at once. [back] leaves the page.
 */
class InfoWebViewModel(
    private val url: String,
    private val dispatchers: DispatcherProvider,
    private val connection: ConnectionObserver,
    private val router: AppRouter,
) : ViewModel() {
    val state = MutableStateFlow(ScreenState(true))

    private val actionChannel = Channel<ViewAction>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    private var connectionJob: Job? = null

    /** Hands the page's address to the web view. */
    fun reload() {
        state.value = ScreenState(false)
        actionChannel.trySend(ViewAction.LoadUrl(url))
    }

    /** A page still loading waits for the connection, then loads. */
    fun onStateChanged(state: ScreenState) {
        if (!state.loading || connectionJob?.isActive == true) return
        connectionJob = viewModelScope.launch(dispatchers.main()) {
            connection.connection().first { it }
            if (this@InfoWebViewModel.state.value.loading) reload()
        }
    }

    fun back() = router.exit()

    sealed interface ViewAction {
        data class LoadUrl(val url: String) : ViewAction
        /** Opens [url] in the app of the package [providerInfo]. */
        data class OpenUrlWithChangeProviderInIntent(val url: String, val providerInfo: String) : ViewAction
    }
}
