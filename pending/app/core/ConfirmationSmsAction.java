/*
 * Runs one of two actions on the phone verification view model, chosen by kind. Kind 0 updates the
 * UI state with a true flag and then posts an SMS event. Any other kind replaces the current
 * screen, through the router passed in, with the SMS confirmation screen for the selected phone.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen;

public final class ConfirmationSmsAction implements Function1 {
    public final int kind;
    public final PhoneVerificationViewModel viewModel;

    public ConfirmationSmsAction(PhoneVerificationViewModel phoneVerificationViewModel, int i) {
        this.kind = i;
        this.viewModel = phoneVerificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                PhoneVerificationViewModel phoneVerificationViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow uiState = phoneVerificationViewModel.uiState;
                Object value;
                // retries until the new state is stored without a concurrent change in between
                while (!uiState.compareAndSet(value = uiState.getValue(), OnboardingScreenUiState.copy$default((OnboardingScreenUiState) value, true, null, 13))) {
                }
                // The event is posted only after the state update has been stored.
                phoneVerificationViewModel.eventChannel.post(SmsEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ScreenRouter navigateFromRoot = (ScreenRouter) obj;
                navigateFromRoot.getClass();
                PhoneVerificationViewModel verificationViewModel = this.viewModel;
                Analytics2 analytics = verificationViewModel.clock;
                // Falls back to an empty phone when no method is selected or the method has no
                // phone, so the screen still opens.
                String phone = "";
                ProfileInfo profileInfo = verificationViewModel.selectedMethod;
                if (profileInfo != null && (str = profileInfo.phone) != null) {
                    phone = str;
                }
                SmsParams smsParams = new SmsParams(phone);
                analytics.getClass();
                // Replaces the current screen on the router rather than adding one on top.
                navigateFromRoot.replaceScreen(new SendConfirmationSMSScreen(smsParams));
                return Unit.INSTANCE;
        }
    }
}
