/*
 * Pairs a retry action and a dismiss action bound to this holder; callback stays null until
 * something assigns it.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder2 {
    public Function0 callback;
    public final RetryAction retryAction;
    public final DismissAction dismissAction;

    public CallbackHolder2(CallbackTarget holder) {
        this.retryAction = new RetryAction(this, 0);
        this.dismissAction = new DismissAction(this, holder);
    }
}
