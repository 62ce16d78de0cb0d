/*
 * Routes one emitted value to the tournament stages fragment, with kind choosing the handling.
 * Kind 0 reads the value as a ResultState: loading sets the loading state, success fills the list
 * or shows an error placeholder and sets up the bottom bar, and error shows that error. Any other
 * kind reads it as dialog data and shows a dialog on the fragment's activity. Unmatched states and
 * null dialog data go to ErrorReporter.
 */
package app.core

import androidx.core.view.isVisible
import com.evvelio.aggregator.api.model.tournaments.UserActionButtonModel
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

internal class TournamentActionsCollector(
    private val kind: Int,
    private val value: Any?,
    private val viewModel: TournamentStagesFragment,
) {
    fun invokeSuspend() {
        when (kind) {
            0 -> {
                // A non-null value of another type makes this cast throw.
                when (val result = value as ResultState) {
                    is LoadingState -> viewModel.setLoadingState(true)
                    is RemoteState.Success -> {
                        viewModel.setLoadingState(false)
                        val actionButton: UserActionButtonModel = result.actionButton
                        val actions = result.actions
                        // With no actions, the adapter keeps its previous items.
                        if (actions.isEmpty()) {
                            viewModel.lottieConfigurator
                                .create(EmptyStateType.ERROR, R.string.data_retrieval_error)
                                .let((viewModel::showError))
                        } else {
                            viewModel.adapter.value.setItems(actions)
                        }
                        // The bar is hidden only for type None, but its listener and text are
                        // still set below.
                        viewModel.binding.bottomBar.isVisible =
                            actionButton.type != ActionButtonType.None
                        // The click handler receives the whole success result.
                        viewModel.binding.bottomBar.setFirstButtonClickListener {
                            viewModel.onActionButtonClick(result)
                        }
                        viewModel.binding.bottomBar.setFirstButtonText(actionButton.text)
                    }

                    is ErrorState -> viewModel.showError(result.value)
                    else -> ErrorReporter.noWhenBranchMatched()
                }
            }

            else -> {
                // A null value passes this nullable cast and falls to the else branch.
                val dialogData = value as ActionDialogData?
                if (dialogData != null) {
                    val title      = dialogData.title
                    val message   = dialogData.message
                    val positiveText = dialogData.positiveText
                    val alertType = dialogData.alertType
                    viewModel.actionDialogManager
                        .createAndShow(
                            DialogFields(
                            title          = title,
                            message        = message,
                            positiveText   = positiveText,
                            alertType      = alertType
                        ), viewModel.requireActivity())
                } else {
                    ErrorReporter.noWhenBranchMatched()
                }
            }
        }
    }
}
