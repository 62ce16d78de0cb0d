/*
 * Resumes the worker's suspending confirmOperation call: on resumption it stores the delivered
 * result and re-enters confirmOperation with itself as the continuation.
 */
package app.core;

import android.app.Application;

import org.galtalin.authenticator.impl.workers.ConfirmationAuthenticatorWorker;

public final class ConfirmationWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConfirmationAuthenticatorWorker worker;
    public Object result;
    public int suspendState;
    public Application application;

    public ConfirmationWorkerContinuation(ConfirmationAuthenticatorWorker worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the state before re-entry, the flag Kotlin continuations use to
        // mark a resumed call.
        this.suspendState |= Integer.MIN_VALUE;
        return worker.confirmOperation(null, this);
    }
}
