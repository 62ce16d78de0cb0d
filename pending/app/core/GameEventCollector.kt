/*
 * Collectors that drive a game toolbar fragment: one renders toolbar state, one turns game screen
 * events into warning snackbars or an unfinished-game dialog, and one reveals the game content
 * once loading finishes. All of them read and write the fragment's binding, so they must run while
 * its view exists, and the last one also writes back into the view model's toolbarState.
 */
package app.core

import android.view.View
import com.xslots.client.R
import kotlinx.coroutines.flow.update
import org.galtalin.uikit.components.dialog.DialogFields
import java.util.Objects

suspend fun GameEventCollector_0(owner: GameToolbarFragment, state: GameToolbarState) {
    // Loading is applied first; below, the icon alpha uses the 0–255 drawable range, so 128 is
    // about half opacity and 255 fully opaque, and a null icon is skipped.
    owner.setLoading(state.isLoading)
    // A dimmed navigation icon marks the navigation as disabled
    owner.binding.toolbar.navigationIcon
        ?.alpha = if (state.isNavigationDimmed) 128 else 255
    // When showBonusButton is false the button is removed from layout (GONE), yet isBonusSelected
    // is still written.
    owner.binding.bonusButton.visibility = if (state.showBonusButton) View.VISIBLE else View.GONE
    owner.binding.bonusButton.isBonusSelected = state.isBonusSelected
}

suspend fun GameEventCollector_1(owner: GameToolbarFragment, event: GameScreenEvent) {
    // Every snackbar here uses the Warning type; BonusUnavailable and BonusNotAllowed share the
    // same bonus_game_warning text.
    val snackbarType = SnackbarType.Warning
    when (event) {
        is BonusUnavailable -> {
            owner.snackbarManager.showSnackbar(
                SnackbarModel(
                    snackbarType,
                    Objects.requireNonNull<String?>(
                        owner.getString(R.string.bonus_game_warning),
                    ),
                ),
                owner,
            )
        }
        is BonusDisabledOnAutospin -> owner.snackbarManager.showSnackbar(
            SnackbarModel(
                snackbarType,
                Objects.requireNonNull<String?>(
                    owner.getString(R.string.warning_disabled_bonus_on_autospin),
                ),
            ),
            owner,
        )
        is GameNotFinished -> {
            val dialogManager = owner.actionDialogManager
            val title = owner.getString(R.string.unfinished_game_attention)
            val message = owner.getString(R.string.game_is_not_finished_dialog_text)
            val continueText = owner.getString(R.string.game_is_not_finsihed_btn_continue)
            val exitText = owner.getString(R.string.game_is_not_finsihed_btn_exit)
            val dontShowAgainText = owner.getString(R.string.game_is_not_finsihed_dont_show_again_text)
            // Arguments are positional: title, message, continue and exit texts, null, the request
            // key, the don't-show-again text, null, INFO and false.
            val fields = DialogFields(
                title,
                message,
                continueText,
                exitText,
                null,
                "GameIsNotFinishedDialog.REQUEST_KEY",
                dontShowAgainText,
                null,
                DialogType.INFO,
                false,
            )
            // The fields are assigned after construction and before showDialog, so the dialog has
            // them when it is shown.
            val dialog: AlertDialogFragment = GameIsNotFinishedDialog()
            dialog.dialogFields = fields
            dialogManager.showDialog(dialog, owner.q())
        }
        is BonusNotAllowed -> {
            owner.snackbarManager.showSnackbar(
                SnackbarModel(
                    snackbarType,
                    Objects.requireNonNull<String?>(
                        owner.getString(R.string.bonus_game_warning),
                    ),
                ),
                owner,
            )
        }
    }
}

suspend fun GameEventCollector_2(owner: GameToolbarFragment, event: GameLoadEvent) {
    when (event) {
        is GameLoaded -> {
            with(owner.binding) {
                loadingShimmer.d()
                toolbarShimmer.d()
                loadingShimmer.visibility = View.GONE
                toolbarShimmer.visibility = View.GONE
                // Both shimmers are hidden and the game content shown only for GameLoaded; other
                // load events are ignored.
                gameContent.visibility = View.VISIBLE
            }
            with(owner.viewModel) {
                // The bonus button visibility is taken from isBonusAvailable at load time; copy
                // keeps every other toolbar field.
                toolbarState.update { oldState ->
                    oldState.copy(showBonusButton = isBonusAvailable)
                }
            }
        }
        else -> Unit
    }
}
