/*
 * Zero-argument action that resets one state of SecuritySettingsViewModel, chosen by actionId. An
 * id of 0 sets loadingFlow to LoadingState(false), and any other id sets errorFlow to
 * ErrorState(false). Both branches return Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecurityStateResetAction implements Function0 {
    public final int actionId;
    public final SecuritySettingsViewModel viewModel;

    public SecurityStateResetAction(SecuritySettingsViewModel securitySettingsViewModel, int i) {
        this.actionId = i;
        this.viewModel = securitySettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        SecuritySettingsViewModel securitySettingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                securitySettingsViewModel.loadingFlow.setValue(new LoadingState(false));
                return Unit.INSTANCE;
            default:
                securitySettingsViewModel.errorFlow.setValue(new ErrorState(false));
                return Unit.INSTANCE;
        }
    }
}
