/*
 * Shows the callback history as a spaced list and runs the dialog for cancelling a waiting
 * callback. scope() fills the lateinit dependencies from the application's component before the
 * view model is first used. Updates run only while the fragment is resumed. onDataBound collects
 * UI state, which drives the progress bar, list, error and empty views, and one-off events, which
 * open the cancel dialog or go back. Dialog results come back under CANCEL_REQUEST_DIALOG_KEY and
 * under requestKey and are passed to the view model.
 */
package app.core

import android.app.Application
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.xslots.client.R
import java.util.Collections

class CallbackHistoryFragment :
    BaseFragment2(R.layout.fragment_callback_history) {

    /**
     * This field and the two handlers below are set only in scope(). Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ModelFactory

    lateinit var resultError: ResultErrorHandler

    lateinit var resultEmpty: ResultEmptyHandler

    /**
     * The factory lambda runs on first access, so scope() must have run by then.
     */
    private val viewModel: CallbackHistoryViewModel by viewModels { viewModelFactory }

    private val binding: FragmentCallbackHistoryBinding by viewBinding(FragmentCallbackHistoryBinding::bind)

    /**
     * Read from the arguments bundle. The same key is given to the cancel dialog as secondaryKey,
     * so a result the dialog sends under it reaches the listener in onViewReady.
     */
    private var requestKey: String by BundleString("BUNDLE_REQUEST_KEY")
    private var showNavBarArg: Boolean by BundleBoolean("SHOW_NAV_BAR")

    /**
     * Lazy, so one adapter instance serves every view the fragment creates.
     */
    private val adapter: CallbackAdapter by lazy {
        CallbackAdapter()
    }

    override fun shouldShowNavBar(): Boolean = showNavBarArg

    override fun onResume() {
        super.onResume()
        // Paired with stopUpdates in onPause, so updates run only while the screen is resumed.
        viewModel.startUpdates()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopUpdates()
    }

    override fun setupInsets() {
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The same key is passed as primaryKey when the dialog is shown in handleEvent, so both of
        // these handlers respond to that dialog.
        FragmentResultConsumer.set(this, CANCEL_REQUEST_DIALOG_KEY) {
            viewModel.cancelWaitingCallback()
        }
        FragmentResultConsumer.clear(this, CANCEL_REQUEST_DIALOG_KEY) {
            viewModel.onCancelDialogDismissed()
        }

        // A result under requestKey is treated as a back request, whatever its bundle holds.
        setFragmentResultListener(requestKey) { _, _ ->
            viewModel.onBackClicked()
        }

        with(binding.rvCallbackHistory) {
            adapter = this@CallbackHistoryFragment.adapter
            val space = this@CallbackHistoryFragment.resources.getDimensionPixelSize(R.dimen.space_8)
            addItemDecoration(SpaceItemDecoration(vert = space))
        }
    }

    /**
     * Throws IllegalStateException if the application isn't a DependencyProvider or if it has no
     * entry of the right factory type. On success all three lateinit fields are assigned.
     */
    override fun scope() {
        val application: Application = requireActivity().application
        val dependencyProvider = application as? DependencyProvider
        if (dependencyProvider != null) {
            val factory = dependencyProvider.dependencies[CallbackHistoryComponentFactory::class.java]?.get()
                as? CallbackHistoryComponentFactory
            if (factory != null) {
                val component = factory.create(-1L)
                // The map holds only CallbackHistoryViewModel, so this factory serves only that
                // class.
                viewModelFactory = ModelFactory(
                    Collections.singletonMap(CallbackHistoryViewModel::class.java, component.viewModelProvider)
                )
                resultError = component.resultError
                resultEmpty = component.resultEmpty
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${CallbackHistoryComponentFactory::class.java}")
    }

    override fun onDataBound() {
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
        viewModel.events.collectWithLifecycle(this, ::handleEvent)
    }

    private fun handleUiState(state: CallbackHistoryUiState) {
        // Set first for every state, so the progress bar shows for Loading and hides for every
        // other state.
        binding.progressView.isVisible = state is CallbackHistoryUiState.Loading

        when (state) {
            is CallbackHistoryUiState.History -> handleHistory(state)

            is CallbackHistoryUiState.Error -> {
                // An error with an empty message only hides the progress bar. The list and the
                // other views are left as they were.
                if (state.errorMessage.isNotEmpty()) {
                    resultError.collect(
                        requireContext(),
                        binding.toolbar,
                        binding.rvCallbackHistory,
                        binding.progressView,
                        state.errorMessage,
                    )
                }
            }

            is CallbackHistoryUiState.Empty -> {
                handleEmpty()
            }

            else -> {}
        }
    }

    private fun handleEmpty() {
        // Clears the list, so old rows don't remain behind the empty view.
        adapter.submitList(emptyList())

        resultEmpty.collect(
            requireContext(),
            binding.toolbar,
            binding.rvCallbackHistory,
            binding.progressView,
        )
    }

    private fun handleHistory(state: CallbackHistoryUiState.History) {
        with(binding.rvCallbackHistory) {
            // The list hides when items is null or empty. The adapter is set again on every
            // update.
            isVisible = !state.data.items.isNullOrEmpty()
            adapter = this@CallbackHistoryFragment.adapter
        }

        adapter.submitList(state.data.items)
    }

    private fun handleEvent(event: CallbackHistoryEvent) {
        when (event) {
            is CallbackHistoryEvent.CallbackRequestDialog -> {
                // Nothing is shown if no dialog navigator is available. The callback to cancel
                // travels to the dialog in its params.
                getDialogNavigator()?.show(
                    dialogKey = CallbackRequestDialog.DIALOG_KEY,
                    dialogParams = CallbackRequestDialogParams(
                        primaryKey = CANCEL_REQUEST_DIALOG_KEY,
                        secondaryKey = requestKey,
                        unCancelledCallback = event.callback
                    )
                )
            }

            // Does nothing when no router is available.
            CallbackHistoryEvent.OnBackEvent -> getRouter()?.onBackPressed()
        }
    }

    companion object {
        private const val CANCEL_REQUEST_DIALOG_KEY = "CANCEL_REQUEST_DIALOG_KEY"
    }
}
