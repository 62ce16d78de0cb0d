package app.core;

import android.app.Application;

import org.galtalin.authenticator.impl.workers.ConfirmationAuthenticatorWorker;

/**
 * Keeps the suspended state of confirmOperation between resumptions.
 */
public final class ConfirmationWorkerContinuation extends Continuation2 {
    public final ConfirmationAuthenticatorWorker worker;
    public Object result;
    public int suspendState;
    public Application application;

    public ConfirmationWorkerContinuation(ConfirmationAuthenticatorWorker worker, Continuation2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the resumed call, so confirmOperation reuses this
        // continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return worker.confirmOperation(null, this);
    }
}
