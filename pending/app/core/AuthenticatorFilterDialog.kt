/*
 * Bottom-sheet dialog whose Compose content shows AuthenticatorFilterScreen bound to
 * FilterViewModel. State flows from viewModel.state into the screen and user actions go back
 * through handleAction. One-off view model events are handled in onSetupBehavior. Date picker
 * results arriving under a fragment result key are passed to the view model.
 */
package app.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels

class AuthenticatorFilterDialog : BaseBottomSheetFragment() {

    /**
     * Lazy, so the component is only created when the view model factory first asks for it.
     */
    private val component by lazy { createComponent() }

    val viewModel: FilterViewModel by viewModels { ViewModelFactory { component.filterViewModel() } }

    private var settings: AuthenticatorFilterDialogSettings by BundleArgument("SETTINGS_EXTRA")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listenFragmentResult("REQUEST_DATA_HISTORY_DIALOG_KEY", viewModel::onDatePickerDialogResult)
    }

    @Composable
    override fun onCreateContent(): RemoteActionEntryViewModel {
        val state = viewModel.state.collectAsState()
        return RemoteActionEntryViewModel(defaultHeader(), null, {
            AuthenticatorFilterScreen(state = state.value, onAction = viewModel::handleAction)
        })
    }

    override fun onSetupBehavior() {
        observe(viewModel.events) { event ->
            handleEvent(event)
        }
    }

    companion object
}
