/*
 * Handles a failure that comes with a message. It logs the pair through UiUtils.logException and
 * then sends one event to the login view model's event channel. Kind 0 sends the message as is.
 * Any other kind picks an event based on the throwable's type.
 */
package app.core;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginErrorHandler implements Function2 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        String message = (String) obj2;
        UiUtils.logException(message, th);
        switch (i) {
            case 0:
                // Kind 0 ignores the throwable's type and shows the supplied message.
                loginViewModel.events.send(new ShowMessage(message));
                break;
            default:
                // Checks run in order and the first match wins, so both of these network
                // exceptions map to NetworkUnavailable before any later check.
                if ((th instanceof SocketTimeoutException) || (th instanceof UnknownHostException)) {
                    loginViewModel.events.send(NetworkUnavailable.INSTANCE);
                } else if (th instanceof ApiException2) {
                    // The error code comes from the API exception's errorType, while the text
                    // comes from the supplied message and not from the exception.
                    ServerException serverException = new ServerException(((ApiException2) th).errorType.getErrorCode(), message);
                    loginViewModel.events.send(new ShowError(serverException));
                } else if (th instanceof NewPlaceRequest) {
                    NewPlaceRequest newPlaceRequest = (NewPlaceRequest) th;
                    // Every field of the NewPlaceRequest is copied into the ConfirmationInfo, so
                    // the screen can continue the confirmation flow.
                    ConfirmationInfo confirmationInfo = new ConfirmationInfo(newPlaceRequest.guid, newPlaceRequest.token, newPlaceRequest.phone, newPlaceRequest.email, newPlaceRequest.type, newPlaceRequest.message, newPlaceRequest.extra);
                    loginViewModel.events.send(new ShowError(confirmationInfo));
                } else {
                    // Any other throwable is also logged through the view model's logger. A null
                    // message becomes the empty string in the ErrorInfo.
                    loginViewModel.logger.error("Login error: " + th.getMessage(), th);
                    Class<?> cls = th.getClass();
                    String message2 = th.getMessage();
                    if (message2 == null) {
                        message2 = "";
                    }
                    ErrorInfo errorInfo = new ErrorInfo(cls, message2);
                    loginViewModel.events.send(new ShowError(errorInfo));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
