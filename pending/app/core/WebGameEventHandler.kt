/*
 * Turns callbacks from the web game screen into UI work on the owning DialogHostFragment. Each
 * instance is built with an eventType and is used as a one-argument function. Type 0 treats the
 * argument as a Bundle and asks the view model to return to the lobby. Any other type casts the
 * argument to WebGameCommand and picks a branch by its concrete class, which shows a dialog,
 * snackbar or the settings screen, drives the WebView held by the command, or forwards an event to
 * owner.viewModel. After a matched command, WebGameCompletedEvent is posted; the two error paths
 * at the end return before that.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * The eventType is fixed at construction, so one instance always takes the same branch, and every
 * value other than 0 goes to the command path.
 */
class WebGameEventHandler(
    val owner: DialogHostFragment,
    val eventType: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (eventType) {
            0 -> {
                // The cast throws ClassCastException for a non-Bundle argument; the lobby event
                // below takes no data from it.
                p1 as Bundle
                // Unlike the command path, this branch posts no WebGameCompletedEvent afterward.
                owner.viewModel.onEvent(ReturnToLobbyEvent)
            }
            else -> {
                // Throws ClassCastException if a non-command arrives with a nonzero eventType; the
                // if-else chain below runs only the first class check that matches.
                val model = p1 as WebGameCommand
                if (model is OpenAccountCommand) {
                    val dispatchers = model.dispatchers
                    // The coroutine runs in the scope resolved from the fragment's uiScope, on the
                    // dispatcher the command itself supplies.
                    val scope = AppComponentHolder.scopeOf(owner.uiScope)
                    val context = dispatchers.dispatcher()
                    // The block holds the command, its dispatchers and the owner, so the
                    // account-opening work has them when it runs.
                    val block = OpenAccountBlock(model, dispatchers, owner, null, 0)
                    CoroutineLauncher.launch(scope, null, null, context, block, 11)
                } else if (model is OpenSettingsCommand) {
                    // Standard Android action string that opens the system Settings screen;
                    // Fragment.startActivity throws if the fragment is not attached to an
                    // activity.
                    owner.startActivity(Intent("android.settings.SETTINGS"))
                } else if (model is DemoSnackbarCommand) {
                    (owner.snackbarManager.get() as SnackbarLauncher).showSnackbar(
                        SnackbarModel(
                            SnackbarType.INFO,
                            owner.getString(R.string.demo_snackbar_description)
                        ),
                        owner
                    )
                } else if (model is UpdateDemoExitButtonCommand) {
                    // Only a dialog already registered under this tag is updated; the safe cast
                    // yields null when the tag is missing or held by another class, and the
                    // command then changes nothing.
                    val dialog = owner.q().findFragmentByTag("OnexGameDisableDemoDialog.TAG")
                            as? OnexGameDisableDemoDialog
                    if (dialog != null) {
                        val isExitEnabled = model.isExitEnabled
                        // The flag is stored on the dialog whatever E() returns, while the bound
                        // button view is changed only when E() is true.
                        dialog.exitButtonEnabled = isExitEnabled
                        if (dialog.E()) {
                            dialog.binding.exitButton.isEnabled = isExitEnabled
                        }
                    }
                } else if (model is DemoBonusCommand) {
                    // Passes two button labels, continue and cancel; the DEMO_BONUS_DIALOG string
                    // sets this dialog apart from the others built here.
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.games_demo_bonus_alert),
                        owner.getString(R.string.continue_action),
                        owner.getString(R.string.cancel),
                        null, "DEMO_BONUS_DIALOG", null, null,
                        DialogType.INFO,
                        false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is ShowDisableDemoCommand) {
                    // The tag lookup keeps a second disable-demo dialog from being stacked when
                    // the command repeats; the exit-button update above searches for this same
                    // tag.
                    if (owner.q().findFragmentByTag("OnexGameDisableDemoDialog.TAG") == null) {
                        val dialog = OnexGameDisableDemoDialog()
                        dialog.balance = model.balance
                        dialog.totalWinSum = model.totalWinSum
                        dialog.setRequestKey("DEMO_DISABLE_DIALOG")
                        dialog.exitButtonEnabled = model.exitButtonEnabled
                        DialogExtensions.show(dialog, owner.q(), "OnexGameDisableDemoDialog.TAG")
                    }
                } else if (model is ShowUnauthorizedCommand) {
                    // Same show-once guard by tag as the disable-demo dialog, here for the
                    // unauthorized dialog.
                    if (owner.q().findFragmentByTag("OnexGameDemoUnauthorizedDialog.TAG") == null) {
                        val dialog = UnauthorizedDemoDialog()
                        dialog.setRequestKey("DEMO_UNAUTHORIZED_DIALOG")
                        DialogExtensions.show(dialog, owner.q(), "OnexGameDemoUnauthorizedDialog.TAG")
                    }
                } else if (model is ShowReplenishCommand) {
                    // Same show-once guard by tag, for the replenish dialog.
                    if (owner.q().findFragmentByTag("OnexGameDemoReplenishDialog.TAG") == null) {
                        val dialog = ReplenishDialogFragment()
                        dialog.setRequestKey("DEMO_REPLENISH_DIALOG")
                        DialogExtensions.show(dialog, owner.q(), "OnexGameDemoReplenishDialog.TAG")
                    }
                } else if (model is DemoUnavailableCommand) {
                    if (owner.q().findFragmentByTag("OnexGameDemoUnavailableDialog.TAG") == null) {
                        val dialog = GameDemoUnavailableDialog()
                        // The authorization flag from the command is set on the dialog before it
                        // is shown.
                        dialog.userAuthorizedPref = model.userAuthorized
                        dialog.setRequestKey("DEMO_UNAVAILABLE_DIALOG")
                        DialogExtensions.show(dialog, owner.q(), "OnexGameDemoUnavailableDialog.TAG")
                    }
                } else if (model is AccountWarningCommand) {
                    // Passes a single button label, since the fourth argument is null. Shares the
                    // CHANGE_ACCOUNT_TO_PRIMARY_DIALOG string with the next two branches, so these
                    // three warnings differ only in message text and cannot be told apart by that
                    // string.
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.bonus_not_applied_warning_message_web_game),
                        owner.getString(R.string.ok_new),
                        null, null, "CHANGE_ACCOUNT_TO_PRIMARY_DIALOG", null, null,
                        DialogType.WARNING,
                        false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is BonusAccountWarningCommand) {
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.bonus_not_applied_bonus_account_warning_message_web_game),
                        owner.getString(R.string.ok_new),
                        null, null, "CHANGE_ACCOUNT_TO_PRIMARY_DIALOG", null, null,
                        DialogType.WARNING,
                        false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is BonusResetCommand) {
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.one_x_games_game_bonus_reset_after_account_change),
                        owner.getString(R.string.ok_new),
                        null, null, "CHANGE_ACCOUNT_TO_PRIMARY_DIALOG", null, null,
                        DialogType.WARNING,
                        false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is RestartDialogCommand) {
                    // The only warning here with a second button label, for leaving the game
                    // instead of restarting.
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.web_game_restart_dialog_message),
                        owner.getString(R.string.web_game_restart_dialog_button),
                        owner.getString(R.string.web_game_restart_dialog_exit_from_game_button),
                        null, "RESTART_PAGE_DIALOG", null, null,
                        DialogType.WARNING,
                        false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is UnfinishedGameCommand) {
                    // Carries a seventh text for a do-not-show-again option and is shown as a
                    // GameIsNotFinishedDialog through showDialog rather than createAndShow; no tag
                    // check precedes it, unlike the demo dialogs.
                    val fields = DialogFields(
                        owner.getString(R.string.unfinished_game_attention),
                        owner.getString(R.string.game_is_not_finished_dialog_text),
                        owner.getString(R.string.game_is_not_finsihed_btn_continue),
                        owner.getString(R.string.game_is_not_finsihed_btn_exit),
                        null, "UNFINISHED_GAME_DIALOG",
                        owner.getString(R.string.game_is_not_finsihed_dont_show_again_text),
                        null, DialogType.INFO, false
                    )
                    val dialog = GameIsNotFinishedDialog()
                    dialog.setDialogFields(fields)
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .showDialog(dialog, owner.q())
                } else if (model is ChangeBalanceCommand) {
                    (owner.changeBalanceDialogProvider.get() as ChangeBalanceDialogHelper)
                        .showChangeBalanceDialog(owner.q(), model.showBonusBalances, "BALANCE_SELECTOR", 103)
                } else if (model is ShowBalanceSelectorCommand) {
                    // WebGameStartedEvent is posted only while a network connection is available;
                    // the balance selector is shown either way, with the availability passed
                    // along.
                    if (NetworkUtils.isNetworkAvailable(owner)) {
                        owner.viewModel.onEvent(WebGameStartedEvent)
                    }
                    val networkAvailable = NetworkUtils.isNetworkAvailable(owner)
                    // Each action wraps the owner with its own code, 11 or 12, and both go to the
                    // selector together with the dialog helper.
                    val firstAction = HostFragmentAction(owner, 11)
                    val secondAction = HostFragmentAction(owner, 12)
                    val dialogHelper = owner.getActionDialogManager().get() as DialogStyleHelper
                    ButtonStyleMapper.showBalanceSelector(owner, networkAvailable, firstAction, secondAction, dialogHelper)
                } else if (model is SectionBalanceExpiredCommand) {
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.selected_balance_unavailable_description),
                        owner.getString(R.string.ok),
                        null, null, "SECTION_BALANCE_EXPIRED_DIALOG", null, null,
                        DialogType.WARNING, false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is BonusBalanceUnavailableCommand) {
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.game_not_allowed_from_bonus_account_warning_message_web_game),
                        owner.getString(R.string.ok_new),
                        null, null, "BONUS_BALANCE_UNAVAILABLE_DIALOG", null, null,
                        DialogType.WARNING,
                        false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is SportBonusUnavailableCommand) {
                    val fields = DialogFields(
                        owner.getString(R.string.attention),
                        owner.getString(R.string.unacceptable_bonus_account_for_web_game),
                        owner.getString(R.string.ok),
                        null, null, "SPORT_BONUS_BALANCE_UNAVAILABLE_DIALOG", null, null,
                        DialogType.WARNING, false
                    )
                    (owner.getActionDialogManager().get() as DialogStyleHelper)
                        .createAndShow(fields, owner.q())
                } else if (model is WebViewMissingCommand) {
                    (owner.snackbarManager.get() as SnackbarLauncher).showSnackbar(
                        SnackbarModel(
                            LottieValueParser.VECTOR_PARSER,
                            owner.getString(R.string.error_not_installed, "WebView")
                        ),
                        owner
                    )
                } else if (model is ClearCacheCommand) {
                    // clearCache(true) removes disk-cached files as well as the in-memory cache. A
                    // null holder or WebView makes this branch and the other WebView branches do
                    // nothing, but WebGameCompletedEvent is still posted.
                    model.webViewHolder?.webView?.clearCache(true)
                } else if (model is ClearHistoryCommand) {
                    model.webViewHolder?.webView?.clearHistory()
                } else if (model is EvaluateJavaScriptAction) {
                    // The script is logged through JsStringHelper.toLogString before it runs; the
                    // null callback discards any result of the evaluation.
                    Log.i("OneXGamesWebGame js:", JsStringHelper.toLogString(model.script))
                    model.webViewHolder?.webView?.evaluateJavascript(model.script, null)
                } else if (model is LoadUrlCommand) {
                    // The headers map is sent as extra HTTP request headers with this one load.
                    model.webViewHolder?.webView?.loadUrl(model.url, model.headers)
                } else if (model is StopLoadingCommand) {
                    model.webViewHolder?.webView?.apply {
                        stopLoading()
                        // Loading about:blank after stopping replaces the page with an empty one,
                        // so the game's content no longer shows.
                        loadUrl("about:blank")
                    }
                } else {
                    // Reached only by commands that matched no branch above. Anything other than a
                    // BonusDelegateSideEffect is reported and returns early, so no
                    // WebGameCompletedEvent is posted for it.
                    if (model !is BonusDelegateSideEffect) {
                        ErrorReporter.reportError()
                        return
                    }
                    val delegateSideEffect = model.delegateSideEffect
                    // A side effect whose inner value is null takes the same report-and-return
                    // path.
                    if (delegateSideEffect == null) {
                        ErrorReporter.reportError()
                        return
                    }
                    // Only the bonus taken from the inner side effect is wrapped in BetResult and
                    // sent to the view model.
                    owner.viewModel.onEvent(BetResult(delegateSideEffect.bonus))
                }
                // Posted after every matched command branch, including those that showed nothing
                // because a dialog with the same tag already existed.
                owner.viewModel.onEvent(WebGameCompletedEvent)
            }
        }
    }
}
