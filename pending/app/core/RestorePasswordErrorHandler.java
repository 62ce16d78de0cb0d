/*
 * Error callback for the restore-password phone view model, where caseId chooses how the thrown
 * Throwable is handled. Most cases pass it to the model's error handler with a numbered message
 * callback, and some also log it. Some cases send a RestoreEvent on the event channel instead.
 * Every case null-checks the throwable first and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RestorePasswordErrorHandler implements Function1 {
    public final int caseId;
    public final RestorePasswordPhoneViewModel viewModel;

    public RestorePasswordErrorHandler(RestorePasswordPhoneViewModel restorePasswordPhoneViewModel, int i) {
        this.caseId = i;
        this.viewModel = restorePasswordPhoneViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        RestoreEvent restoreEvent = RestoreEvent.INSTANCE;
        RestorePasswordPhoneViewModel restorePasswordPhoneViewModel = this.viewModel;
        Throwable th = (Throwable) object;
        // Each case uses its own callback tag: case 0 uses 0, case 1 uses 4, case 3 uses 3 and
        // case 4 uses 2. Cases 0, 3 and 4 also log the error.
        switch (this.caseId) {
            case 0:
                th.getClass();
                restorePasswordPhoneViewModel.errorHandler.handle(th, new ErrorMessageCallback(restorePasswordPhoneViewModel, 0));
                restorePasswordPhoneViewModel.logger.log(th);
                return Unit.INSTANCE;
            case 1:
                th.getClass();
                restorePasswordPhoneViewModel.errorHandler.handle(th, new ErrorMessageCallback(restorePasswordPhoneViewModel, 4));
                return Unit.INSTANCE;
            case 2:
                th.getClass();
                // A SilentException is not shown as an error; it only sends the restore event.
                if (th instanceof SilentException) {
                    restorePasswordPhoneViewModel.eventChannel.send(restoreEvent);
                } else {
                    restorePasswordPhoneViewModel.errorHandler.handle(th, new ErrorMessageCallback(restorePasswordPhoneViewModel, 5));
                }
                return Unit.INSTANCE;
            case 3:
                th.getClass();
                restorePasswordPhoneViewModel.errorHandler.handle(th, new ErrorMessageCallback(restorePasswordPhoneViewModel, 3));
                restorePasswordPhoneViewModel.logger.log(th);
                return Unit.INSTANCE;
            case 4:
                th.getClass();
                restorePasswordPhoneViewModel.errorHandler.handle(th, new ErrorMessageCallback(restorePasswordPhoneViewModel, 2));
                restorePasswordPhoneViewModel.logger.log(th);
                return Unit.INSTANCE;
            // Logs and prints every error, then picks one outcome in this order. An abort or a
            // NotFound API error sends the restore event. An expired-token error posts its message
            // to the profile's message state. Anything else goes to the error handler with tag 1.
            default:
                th.getClass();
                restorePasswordPhoneViewModel.logger.log(th);
                th.printStackTrace();
                EventChannel eventChannel = restorePasswordPhoneViewModel.eventChannel;
                if (th instanceof AbortException) {
                    eventChannel.send(restoreEvent);
                } else if ((th instanceof ApiErrorException) && ((ApiErrorException) th).errorType == ApiError.TokenExpiredError) {
                    ProfileHolder profileHolder = restorePasswordPhoneViewModel.profileHolder;
                    String message = th.getMessage();
                    // A null message is posted as an empty string, so the message state never
                    // receives null from here.
                    if (message == null) {
                        message = "";
                    }
                    ((ProfileSettings) profileHolder.holder.value).messageState.post(message);
                } else if ((th instanceof ApiErrorException) && ((ApiErrorException) th).errorType == ApiError.NotFound) {
                    eventChannel.send(restoreEvent);
                } else {
                    restorePasswordPhoneViewModel.errorHandler.handle(th, new ErrorMessageCallback(restorePasswordPhoneViewModel, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
