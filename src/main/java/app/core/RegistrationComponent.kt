package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.galtalin.registration.api.presentation.RegistrationParams
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The registration form's graph, fed by the root graph, for the router of the screen's container:
 * its view-model factory reads the screen's params from the fragment's arguments.
 */
class RegistrationComponent(graph: AppComponent, router: AppRouter) {
    val viewModelFactory = viewModelFactory {
        initializer {
            RegistrationViewModel(createSavedStateHandle().get<RegistrationParams>("PARAMS_REGISTRATION_KEY")!!, graph.registrationUseCase, graph.captchaRepository, router,
                graph.geoCountryRepository, graph.pickerDataSource,
                RegistrationChoicesLoader(graph.serviceGenerator, LanguageHolder(graph.appSettings)))
        }
    }
    val navigator = graph.getActionDialogManager()
    val pickerDialogFactory = PickerDialogFactory()
    val snackbarManager = graph.getSnackbarManager()

    companion object {
        fun create(fragment: Fragment): RegistrationComponent =
            RegistrationComponent((fragment.requireActivity().application as ApplicationLoader).appComponent(), FragmentUtils.findRouter(fragment))
    }
}
