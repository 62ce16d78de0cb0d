/*
 * Fragment result callback for GameLoadingDialog, where the kind fixed at construction selects
 * which result is handled. Kinds 1 to 3 forward to the dialog's static handlers, kind 0 sends a
 * fixed action to the view model, and any other kind handles currency conversion results.
 */
package app.core;

import android.os.Bundle;

public final class ResultListener implements androidx.fragment.app.FragmentResultListener {
    public final int kind;
    public final GameLoadingDialog owner;

    public ResultListener(GameLoadingDialog gameLoadingDialog, int i) {
        this.kind = i;
        this.owner = gameLoadingDialog;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.kind;
        GameLoadingDialog gameLoadingDialog = this.owner;
        switch (i) {
            case 0:
                BaseStatus companion = GameLoadingDialog.Companion;
                // Both arguments are null-checked, but the action sent does not depend on what the
                // bundle contains.
                str.getClass();
                bundle.getClass();
                gameLoadingDialog.getViewModel().onAction(GameResultAction.INSTANCE);
                return;
            case 1:
                GameLoadingDialog.onSelectBalanceResult(gameLoadingDialog, str, bundle);
                return;
            case 2:
                GameLoadingDialog.onChangeBalanceResult(gameLoadingDialog, str, bundle);
                return;
            case 3:
                GameLoadingDialog.onSelectGameModeResult(gameLoadingDialog, str, bundle);
                return;
            default:
                BaseStatus defaultCompanion = GameLoadingDialog.Companion;
                // Nothing happens unless the helper matches the request key against this result.
                if (BundleHelper.bundleKeyEquals(str, "GAME_CURRENCY_CONVERSATION_REQUEST_KEY", bundle)) {
                    // Continue is checked before exit, so a bundle holding both keys yields
                    // CurrencyConversionAction(continueValue, true); with neither key nothing is
                    // sent.
                    if (bundle.containsKey("GAME_CURRENCY_CONVERSATION_RESULT_KEY_CONTINUE")) {
                        boolean z = bundle.getBoolean("GAME_CURRENCY_CONVERSATION_RESULT_KEY_CONTINUE");
                        gameLoadingDialog.getViewModel().onAction(new CurrencyConversionAction(z, true));
                    } else if (bundle.containsKey("GAME_CURRENCY_CONVERSATION_RESULT_KEY_EXIT")) {
                        boolean z = bundle.getBoolean("GAME_CURRENCY_CONVERSATION_RESULT_KEY_EXIT");
                        gameLoadingDialog.getViewModel().onAction(new CurrencyConversionAction(z, false));
                    }
                }
                return;
        }
    }
}
