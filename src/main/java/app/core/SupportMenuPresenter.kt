package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.melvorix.slots.presentation.application.ApplicationLoader

/** Makes the support menu's view model ([SupportMenuViewModel]) from the Application's root graph, on the [router] that shows the menu. */
class SupportMenuPresenter(private val router: AppRouter, private val graph: AppComponent = ApplicationLoader.instance.appComponent()) {
    val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SupportMenuViewModel(
            router, AuthLoginViewModelFactory.LOGIN_CONFIG, { graph.appSettings.language }, graph.userSession::hasValidSession,
        ) as T
    }
}
