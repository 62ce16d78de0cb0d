package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.melvorix.slots.navigation.MainScreenProvider

/** View model of the geo-block screen ([GeoBlockedFragment]). */
class GeoViewModel(
    val blockingState: BlockingState,
    val sessionHolder: UserSessionStore,
    val router: AppRouter,
    val mainScreenProvider: MainScreenProvider,
) : BaseViewModel() {
    private val loading = MutableStateFlow(false)

    /** True while the screen loads: the fragment shows the progress instead of the content. */
    val events: StateFlow<Boolean> = loading

    /** The block the screen was opened for; active while there is a reason. */
    class BlockingState(private val reason: BlockReason?) {
        fun isActive(): Boolean = reason != null
    }
}

/** Makes the geo-block screen's view model on [router] for the block [reason] (null: none given). */
fun AppComponent.geoViewModelFactory(router: AppRouter, reason: BlockReason?): ViewModelProvider.Factory = viewModelFactory {
    initializer { GeoViewModel(GeoViewModel.BlockingState(reason), userSession, router, mainScreenProvider) }
}
