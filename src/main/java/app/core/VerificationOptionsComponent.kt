package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Provider
import org.melvorix.slots.presentation.application.ApplicationLoader

/** The verification options screen's graph, made from the Application's root graph (no file held it). */
class VerificationOptionsComponent(graph: AppComponent) {
    // No country is chosen (0), as the root graph's other country-bound calls.
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer { VerificationOptionsViewModel(graph.serviceGenerator.getService(VerificationTypesApi::class), graph.userSession, 0) }
    }
    val routerProvider = Provider { VerificationOptionsRouter(graph.cicerone.router) }
}

object VerificationOptionsComponentFactory {
    fun create(@Suppress("UNUSED_PARAMETER") fragment: VerificationOptionsFragment) =
        VerificationOptionsComponent(ApplicationLoader.instance.appComponent())
}
