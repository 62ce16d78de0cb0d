/*
 * Two-argument callback that turns a registration failure into a message event on the view model's
 * navigation channel. Mode 0 shows the text carried by a ServerError. Any other mode shows the
 * error's own message, or a localized registration error string when that message is null. The
 * error shown is always the one given to the constructor, not the arguments.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.xslots.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegistrationErrorHandler implements Function2 {
    public final RegistrationViewModel presenter;
    public final Throwable error;
    public final int mode;

    public RegistrationErrorHandler(RegistrationViewModel presenter, Throwable error, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                Throwable t = (Throwable)p0;
                String msg = (String)p1;
                // The getClass calls act as null checks and throw NullPointerException for a null
                // argument. The arguments are otherwise unused.
                t.getClass();
                msg.getClass();
                MutableStateFlow flow = this.presenter.navigationChannel;
                // Mode 0 casts the stored error to ServerError, so this mode throws
                // ClassCastException for any other error type.
                RegistrationMessage.ServerError err = (RegistrationMessage.ServerError)this.error;
                MessageEvent event = new MessageEvent(err.value);
                flow.getClass();
                flow.emit(null, event);
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                Throwable t2 = (Throwable)p0;
                String msg2 = (String)p1;
                t2.getClass();
                msg2.getClass();
                MutableStateFlow flow2 = this.presenter.navigationChannel;
                String text = error.getMessage();
                // Example: an error with a null message produces the error_during_registration
                // string instead.
                MessageEvent event2 = new MessageEvent(text != null ? text : this.presenter.resourceManager.getString(R.string.error_during_registration));
                flow2.getClass();
                flow2.emit(null, event2);
                return unit;
            }
        }
    }
}
