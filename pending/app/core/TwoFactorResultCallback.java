/*
 * Fragment result listener bound to a HomeSlotsFragment, where kind chooses the handling. Kind 0
 * launches work on the security view model with a resource message and the returned value. Kind 1
 * passes the result to the fragment's balance-change handler, and any other kind goes to its
 * select-balance handler.
 */
package app.core;

import android.os.Bundle;

import com.xslots.client.R;

public final class TwoFactorResultCallback implements androidx.fragment.app.FragmentResultListener {
    public final int kind;
    public final HomeSlotsFragment fragment;

    public TwoFactorResultCallback(HomeSlotsFragment customListPreference, int i) {
        super();
        this.kind = i;
        this.fragment = customListPreference;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        int i = this.kind;
        HomeSlotsFragment customListPreference = this.fragment;
        switch (i) {
            case 0:
                {
                    // Hands the message text and the value returned under the request key to the view model.
                    String message = customListPreference.getString(R.string.security_tfa_enabled_with_secret_code_slots);
                    String string = result.getString(requestKey);
                    // A missing value under requestKey becomes an empty string, so the launched
                    // block never receives null.
                    String value = string == null ? "" : string;
                    SecurityViewModel viewModel = customListPreference.getViewModel();
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    ContextDispatcher dispatcher = viewModel.dispatchers.dispatcher();
                    // The block runs in viewModelScope on the view model's dispatcher, so it is
                    // cancelled when the view model is cleared.
                    CoroutineLauncher.launch(scope, new LaunchErrorHandler(viewModel, 2), null, dispatcher, new SuspendBlock(message, value, viewModel, null, 10), 10);
                    break;
                }
            case 1:
                HomeSlotsFragment.onBalanceChangeResult(customListPreference, requestKey, result);
                break;
            default:
                HomeSlotsFragment.onSelectBalanceResult(customListPreference, requestKey, result);
                break;
        }
    }
}
