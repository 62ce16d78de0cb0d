/*
 * Keeps the resumable state of a suspending trackRegistration call on RegistrationTracker. Its
 * fields carry values across a suspension, and resuming re-enters that method with this object as
 * its continuation.
 */
package app.core;

public final class AccountSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long accountId;
    public String token;
    public String sessionId;
    public String deviceId;
    public String email;
    public RegistrationType request;
    public String code;
    public String phone;
    public Object result;
    public int label;
    public final RegistrationTracker owner;

    public AccountSuspendContinuation(RegistrationTracker registrationTracker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = registrationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so the re-entered call can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackRegistration(0L, null, null, null, null, null, null, null, null, null, this);
    }
}
