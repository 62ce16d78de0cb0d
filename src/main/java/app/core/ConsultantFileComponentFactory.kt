package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The chat's attach sheet's graph, which `ConsultantFilePickerDialog` looks up in the Application's dependencies (no
 * file held it): [create] gives the sheet's dependencies, of which the built sheet uses the dialogs, the snackbars and
 * its view model's factory (the file check is the chat's attach settings check, `CheckAttachFileSettingsScenario`).
 */
class ConsultantFileComponentFactory(private val graph: AppComponent) {
    val actionDialogManager: DialogStyleHelper get() = graph.getActionDialogManager()
    val snackbarManager: SnackbarLauncher get() = graph.getSnackbarManager()
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            FileBottomDialogViewModel(graph.dispatchers,
                CheckAttachFileSettingsScenario(ConsultantChatUseCase(graph.consultantChatRepository, 2), 12))
        }
    }

    fun create(@Suppress("UNUSED_PARAMETER") dialog: ConsultantFilePickerDialog): ConsultantFileComponentFactory = this
}
