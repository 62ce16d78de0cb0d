/*
 * Routes two outcomes of a balance picker back to the bonus screen's view model. A selection
 * result switches the selected balance to the chosen account and reloads. Cancel stops the pending
 * response job and reloads the bonuses.
 */
package app.core;

import android.os.Bundle;

import java.io.Serializable;

public final class BalanceResultListener implements androidx.fragment.app.FragmentResultListener, ResultCallback {
    public final BonusFragment fragment;

    public BalanceResultListener(BonusFragment bonusFragment) {
        this.fragment = bonusFragment;
    }

    @Override
    public void onCancel() {
        BonusFragment.Companion companion = BonusFragment.INSTANCE;
        BonusesViewModel viewModel = this.fragment.getViewModel();
        CoroutineAwait.cancel(viewModel.responseJob);
        viewModel.loadBonuses(true, true, false);
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        BonusFragment.Companion companion = BonusFragment.INSTANCE;
        // Results under other keys, or without the selected item, are ignored; the cast below
        // assumes that entry holds an AccountInfo.
        if (ResultKeys.matches(str, "SELECT_BALANCE_REQUEST_KEY", bundle) && bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
            Serializable serializable = bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY");
            AccountInfo accountInfo = (AccountInfo) serializable;
            BonusesViewModel viewModel = this.fragment.getViewModel();
            viewModel.balanceInteractor.balanceSelector().select(accountInfo.accountId);
            viewModel.reload();
        }
    }
}
