/*
 * Shows the callback history in a spaced list. onAttachHook takes the view model factory from the
 * application component. Updates run only while the fragment is resumed. Only UI state is
 * collected: Loading shows the progress bar, History fills the list, and Empty clears it.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

class CallbackHistoryFragment :
    BaseFragment2(R.layout.fragment_callback_history) {

    /**
     * Assigned in onAttachHook. The viewModels delegate below needs it the first time it is
     * accessed.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CallbackHistoryViewModel by viewModels { viewModelFactory }

    private val binding: FragmentCallbackHistoryBinding by ViewBindingDelegates.viewBinding(this, FragmentCallbackHistoryBinding::bind)

    private var requestKey: String by BundleString("BUNDLE_REQUEST_KEY")
    private var showNavBarArg: Boolean by BundleBoolean("SHOW_NAV_BAR")

    private val adapter: CallbackHistoryAdapter by lazy {
        CallbackHistoryAdapter()
    }

    override fun shouldShowNavBar(): Boolean = showNavBarArg

    override fun onResume() {
        super.onResume()
        // Stopped again in onPause, so updates run only while the fragment is resumed.
        viewModel.startUpdates()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopUpdates()
    }

    override fun setupInsets() {
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding.rvCallbackHistory) {
            adapter = this@CallbackHistoryFragment.adapter
            val space = this@CallbackHistoryFragment.resources.getDimensionPixelSize(R.dimen.space_8)
            // The spacing comes from the space_8 dimension resource, converted to whole pixels.
            addItemDecoration(SpaceItemDecoration(space, 0, 0))
        }
    }

    override fun onAttachHook() {
        // The view model comes from the root graph's factory (the history component no file holds).
        viewModelFactory = ApplicationLoader.instance.appComponent.callbackHistoryViewModelFactory
    }

    override fun onDataBound() {
        viewModel.uiState.collectWithLifecycle(this, collector = ::handleUiState)
    }

    private fun handleUiState(state: CallbackHistoryUiState) {
        // Set for every state, so any state other than Loading hides the progress bar.
        binding.progressView.isVisible = state is CallbackHistoryUiState.Loading

        when (state) {
            is CallbackHistoryUiState.History -> handleHistory(state)

            is CallbackHistoryUiState.Empty -> {
                handleEmpty()
            }

            else -> {}
        }
    }

    private fun handleEmpty() {
        // Clears the rows and shows nothing else in their place. History later makes the list
        // visible only when it has items.
        adapter.submitList(emptyList())
    }

    private fun handleHistory(state: CallbackHistoryUiState.History) {
        with(binding.rvCallbackHistory) {
            // The list is hidden when items is null or empty, and the adapter is reattached on
            // every update.
            isVisible = !state.data.items.isNullOrEmpty()
            adapter = this@CallbackHistoryFragment.adapter
        }

        adapter.submitList(state.data.items)
    }

    companion object {
        private const val CANCEL_REQUEST_DIALOG_KEY = "CANCEL_REQUEST_DIALOG_KEY"
    }
}
