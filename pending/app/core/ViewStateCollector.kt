package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import com.xslots.client.R

/**
 * Handles state updates, and opens a browser or shows a snackbar based on the state.
 */
class ViewStateCollector(private val fragment: VerificationOptionsFragment) {

    /**
     * Handles the state updates and updates the UI
     * by setting visibilities based on the state.
     *
     * @param state The current state.
     */
    suspend fun collectState(state: VerificationOptionsState) {
        when (state) {
            is VerificationOptionsState.Content -> {
                // Each branch sets all three views, so exactly one of progress, error view or list
                // shows after any state.
                fragment.adapter.setItems(state.regSetting)
                fragment.binding.loadingLayout.progressBar.visibility = View.GONE
                fragment.binding.errorView.visibility = View.GONE
                fragment.binding.recycler.visibility = View.VISIBLE
            }

            is VerificationOptionsState.Welcome -> {
                // The welcome state reuses the error view to show the offer text as an empty-state
                // message.
                fragment.binding.errorView.setEmptyConfig(state.offerText)
                fragment.binding.loadingLayout.progressBar.visibility = View.GONE
                fragment.binding.errorView.visibility = View.VISIBLE
                fragment.binding.recycler.visibility = View.GONE
            }

            VerificationOptionsState.Loading -> {
                fragment.binding.loadingLayout.progressBar.visibility = View.VISIBLE
                fragment.binding.errorView.visibility = View.GONE
                fragment.binding.recycler.visibility = View.GONE
            }
        }
    }

    /**
     * Opens a browser with the provided URL and shows an error snackbar if that fails.
     *
     * @param browser The browser action.
     */
    suspend fun openBrowser(browser: VerificationOptionsViewAction.OpenBrowser?) {
        // Nothing happens when the fragment has no context or the action is null.
        fragment.context?.let { context ->
            browser?.let { sharedAction ->
                kotlin.runCatching {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // This flag is set because the context may not be an activity, and
                        // starting from a plain context requires a new task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse(sharedAction.url)
                    }
                    // A missing browser or a bad URL lands in onFailure and shows the error
                    // snackbar instead of throwing.
                    context.startActivity(intent)
                }
                    .onFailure {
                        fragment.snackbarManager.showSnackbar(
                            SnackbarModel(
                                SnackbarType.ERROR,
                                fragment.getString(R.string.open_browser_error_message)
                            ),
                            fragment
                        )
                    }
            }
        }
    }

}
