/*
 * Handles values emitted to a tournament full-info fragment, choosing by kind among three streams.
 * Kind 0 applies loaded tournament data to the bottom bar and the content. Kind 1 shows a supplied
 * dialog, and any other kind reacts to screen events with a snackbar, a warning dialog or an error
 * reset. Each call stores the incoming value before dispatching it. Dialogs go through the
 * fragment's action dialog manager and need an attached activity, because owner.activity is
 * force-unwrapped.
 */
package app.core

import android.view.View
import com.evvelio.aggregator.impl.tournaments.presentation.models.ContainerUiModel
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.dialog.DialogFields
import java.net.ConnectException

class ScreenEventCollector2(
    private val kind: Int,
    private val owner: TournamentFullInfoFragment,
) {
    private var emittedValue: Any? = null

    fun invokeSuspend(value: Any?) {
        emittedValue = value
        when (kind) {
            0 -> {
                val state = value as LoadState
                // Loading and error states are ignored here; only a success state updates the UI.
                if (state is SuccessState3) {
                    val container = state.data as ContainerUiModel
                    val action = container.buttonAction
                    owner.getBinding38().bottomBar.setFirstButtonText(action.title)
                    // A button action of type None hides the bottom bar entirely.
                    owner.getBinding38().bottomBar.visibility =
                        if (action.type == ActionButtonType.None) View.GONE else View.VISIBLE
                    DsBottomBar.r(owner.getBinding38().bottomBar, BranchAction(20, owner, container))
                    owner.showContainer(container)
                    val page = container.currentPage
                    // The page is selected only when it differs from the current tournament page,
                    // so the page already shown is not selected again on every data update.
                    if (owner.getTournamentPage2() != page) {
                        owner.selectPage(page)
                    }
                }
            }
            1 -> {
                // A null dialog value is reported as unexpected instead of being shown.
                val dialog = value as DialogData?
                if (dialog != null) {
                    val fields = DialogFields(
                        title = dialog.title,
                        message = dialog.message,
                        positiveText = dialog.positiveText,
                        alertType = dialog.alertType,
                        cancelable = false,
                    )
                    // Dialogs from this stream are never cancelable.
                    owner.actionDialogManager.createAndShow(fields, owner.activity!!)
                } else {
                    ErrorReporter.reportUnexpected()
                }
            }
            else -> {
                val event = value as MarkerInterface10
                if (event is BalanceListErrorEvent) {
                    owner.snackbarManager.showSnackbar(
                        SnackbarModel(
                            LottieValueParser.VECTOR_PARSER,
                            owner.getString(R.string.get_balance_list_error),
                        ),
                        owner,
                    )
                } else if (event is UnavailableBalanceEvent) {
                    val resultListener = FreespinClickListener(27)
                    // The result listener is registered under the same request key as the dialog,
                    // before the dialog is shown, so the dialog's result reaches it.
                    Delegates.setResultListener(owner, "UNAVAILABLE_BALANCE_ERROR_DIALOG_KEY", ClickListener(10, resultListener))
                    val context = owner.requireContext()
                    val title = context.getString(R.string.error)
                    val message = context.getString(R.string.change_balance_message)
                    val buttonText = context.getString(R.string.ok)
                    val alertType = DialogType.WARNING
                    owner.actionDialogManager.createAndShow(
                        DialogFields(
                            title = title,
                            message = message,
                            positiveText = buttonText,
                            requestKey = "UNAVAILABLE_BALANCE_ERROR_DIALOG_KEY",
                            alertType = alertType,
                            cancelable = false,
                        ),
                        owner.activity!!,
                    )
                } else if (event is GameDialogEvent) {
                    val payload = event.payload
                    SettingsFlags.showDialog(owner, SwitchingThunk(payload, 0), owner.actionDialogManager)
                } else if (event is ConnectionErrorEvent) {
                    val viewModel = owner.getViewModel()
                    // The screen state is reset to its initial value before the view model
                    // receives a ConnectException.
                    viewModel.screenState.value = InitialScreenState
                    viewModel.onError2(ConnectException())
                } else {
                    // Any event type not matched above, other than BonusBalanceWarningEvent, is
                    // reported as unexpected and ignored.
                    if (event !is BonusBalanceWarningEvent) {
                        ErrorReporter.reportUnexpected()
                        return
                    }
                    val gameItem: GameItem = event.gameItem
                    val arguments = owner.arguments
                    // The game item is stored under OPEN_GAME_ITEM in the existing arguments
                    // bundle, or in a new bundle if the fragment has none, before the dialog
                    // appears.
                    if (arguments != null) {
                        arguments.putSerializable("OPEN_GAME_ITEM", gameItem)
                    } else {
                        owner.arguments = BundleFactory.create(Pair("OPEN_GAME_ITEM", gameItem))
                    }
                    val dialogManager = owner.actionDialogManager
                    val context = owner.context
                    // Without a context no dialog is shown, but the game item stays stored in the
                    // arguments.
                    if (context != null) {
                        DialogExtensions.prepareForDialog(owner)
                        val fields = DialogFields(
                            title = context.getString(R.string.error),
                            message = context.getString(R.string.change_balance_message),
                            positiveText = context.getString(R.string.ok_new),
                            negativeText = context.getString(R.string.my_accounts_title),
                            requestKey = "REQUEST_BONUS_BALANCE_WARNING_DIALOG_KEY",
                            alertType = DialogType.WARNING,
                            cancelable = false,
                        )
                        dialogManager.createAndShow(fields, owner.activity!!)
                    }
                }
            }
        }
    }
}
