/*
 * One Function1 holds three ConfirmationViewModel callbacks, chosen by type. Type 0 replaces the
 * current screen with a SendConfirmationEmailScreen that binds model.email, with
 * ToMailingManagementScreen as its end navigation. Type 1 takes a Throwable: it passes
 * DefaultScreenState to model.screenState.o and then hands the error to model.errorHandler. Any
 * other type replaces the screen with a SendConfirmationSMSScreen for model.phone.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.security.api.navigation.EndFlowNavigation;
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams;
import org.galtalin.security.api.presentation.models.SendEmailIntention;
import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen;
import org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen;

public final class ConfirmationNavigator implements Function1 {
    public final int type;
    public final ConfirmationViewModel viewModel;

    public ConfirmationNavigator(ConfirmationViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object0) {
        ConfirmationViewModel model = this.viewModel;
        switch(this.type) {
            case 0: {
                ScreenRouter router = (ScreenRouter)object0;
                // getClass() rejects a null router before any screen is built.
                router.getClass();
                ConfirmSendEmailScreenParams.BindEmail params = new ConfirmSendEmailScreenParams.BindEmail(new SendEmailIntention.Bind(model.email, EndFlowNavigation.ToMailingManagementScreen.INSTANCE));
                router.replaceWith(new SendConfirmationEmailScreen(params));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable)object0;
                throwable.getClass();
                model.screenState.o(null, DefaultScreenState.INSTANCE);
                // The screen state change comes first, so it has already been made by the time the
                // error handler runs.
                model.errorHandler.handle(throwable, new ErrorDisplayOptions(17, (byte) 0));
                return Unit.INSTANCE;
            }
            default: {
                ScreenRouter router = (ScreenRouter)object0;
                router.getClass();
                router.replaceWith(new SendConfirmationSMSScreen(new PhoneActivationConfirmation(model.phone, 9)));
                return Unit.INSTANCE;
            }
        }
    }
}
