package app.core

import androidx.core.view.isVisible
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * What [MessagesFragment] does with what its view model sends: [kind] 0 shows a [MessagesUiState] (the list,
 * the empty view, the refresh spinner, an error's text), kind 1 handles a [MessagesEvent] (the delete-all
 * question, whose confirm button answers under DELETE_MESSAGES_DIALOG_KEY, or an error's text).
 */
class MessagesFlowCollector(private val fragment: MessagesFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) showState(value as MessagesUiState) else handleEvent(value as MessagesEvent)
    }

    private fun showState(state: MessagesUiState) = with(fragment.binding) {
        swipeRefresh.isRefreshing = state == MessagesUiState.Loading
        if (state != MessagesUiState.Loading) fragment.adapter.submit((state as? MessagesUiState.Content)?.messages.orEmpty())
        lottieEmptyView.isVisible = state == MessagesUiState.Empty
        if (state == MessagesUiState.Empty) {
            lottieEmptyView.configure(LottieConfigurator().createConfig(EmptyStateType.NOTHING, R.string.empty_messages_slots))
        }
        if (state is MessagesUiState.Error) showError(state.message)
    }

    private fun handleEvent(event: MessagesEvent) {
        when (event) {
            MessagesEvent.ShowDeleteDialog -> fragment.actionDialogManager.createAndShow(
                DialogFields(
                    fragment.getString(R.string.messages_title), fragment.getString(R.string.delete_all_messages_descriptions_slots),
                    fragment.getString(R.string.yes_slots), fragment.getString(R.string.cancel_slots), null, "DELETE_MESSAGES_DIALOG_KEY",
                ),
                fragment.childFragmentManager,
            )
            is MessagesEvent.ShowError -> showError(event.message)
        }
    }

    private fun showError(message: String) {
        fragment.snackbarManager.showSnackbar(SnackbarModel(SnackbarType.ERROR, message), fragment)
    }
}
