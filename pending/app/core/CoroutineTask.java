/*
 * Base for a runnable that resumes a continuation with a stored result on whatever thread runs it.
 * Subclasses supply the delegate, which run casts to DispatchedCall, and takeState.
 * getExceptionalResult and getSuccessfulResult split that state into a failure cause or a value.
 * run installs the coroutine's thread context, resumes, then restores the context, and any
 * throwable escaping that path is reported as fatal rather than rethrown.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineTask extends DispatchedTaskBase {
    /**
     * Values 1 and 2 make run check the context's Job before a successful resume; other values
     * resume without that check.
     */
    public int resumeMode;

    public CoroutineTask(int i) {
        super(false, 0L);
        this.resumeMode = i;
    }

    /**
     * No-op hook, called just before the continuation is resumed with the Job's cancellation
     * exception.
     */
    public void onCancellation(CancellationException cancellationException) {
    }

    public Throwable getExceptionalResult(Object obj) {
        // Only a CompletedFailure counts as a failure; any other state, null included, is treated
        // as a successful value.
        CompletedFailure completedFailure = obj instanceof CompletedFailure ? (CompletedFailure) obj : null;
        if (completedFailure != null) {
            return completedFailure.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable th) {
        ExceptionReporting.reportFatal(new MachineryError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th), getDelegate().getContext());
    }

    @Override
    public final void run() {
        try {
            // Keeps the checked DispatchFailure catch below reachable for the compiler.
            if (false) {
                throw (DispatchFailure) null;
            }
            Continuation continuation = getDelegate();
            continuation.getClass();
            DispatchedCall dispatchedCall = (DispatchedCall) continuation;
            Continuation continuation2 = dispatchedCall.continuation;
            Object obj = dispatchedCall.countOrElement;
            CoroutineContext context = continuation2.getContext();
            Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, obj);
            // c is null when the context needed no update; when present, it decides below whether
            // the saved context is restored.
            ThreadStateCoroutine c = updateThreadContext != ThreadContextUtils.UNDEFINED ? UndispatchedSupport.attach(continuation2, context, updateThreadContext) : null;
            try {
                CoroutineContext context2 = continuation2.getContext();
                Object takeState = takeState();
                kotlinx.coroutines.Job coroutineJob = null;
                Throwable exceptionalResult = getExceptionalResult(takeState);
                if (exceptionalResult == null) {
                    if (this.resumeMode == 1 || this.resumeMode == 2) {
                        coroutineJob = (kotlinx.coroutines.Job) context2.get(kotlinx.coroutines.Job.Key);
                    }
                }
                // A failed state resumes with its cause even when the Job is cancelled, because
                // the Job is looked up only for successful states.
                if (coroutineJob == null || coroutineJob.isActive()) {
                    if (exceptionalResult != null) {
                        SuccessOrFailureCompanion companion = SuccessOrFailure.Companion;
                        continuation2.resumeWith(new FailureResult(exceptionalResult));
                    } else {
                        SuccessOrFailureCompanion companion2 = SuccessOrFailure.Companion;
                        continuation2.resumeWith(getSuccessfulResult(takeState));
                    }
                } else {
                    kotlinx.coroutines.Job coroutineJob2 = coroutineJob;
                    // The Job is no longer active, so the stored value is dropped and the
                    // continuation fails with the Job's own cancellation exception.
                    CancellationException cancellationException = coroutineJob2.getCancellationException();
                    onCancellation(cancellationException);
                    SuccessOrFailureCompanion companion3 = SuccessOrFailure.Companion;
                    continuation2.resumeWith(ResultUtils.createFailure(cancellationException));
                }
            } catch (Throwable th) {
                // Restores the thread context before rethrowing, so a throwing resume does not
                // leave the context installed on this thread.
                if (c == null || c.needsRestore()) {
                    ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                }
                throw th;
            }
            if (c == null || c.needsRestore()) {
                ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                return;
            }
        } catch (DispatchFailure e) {
            ExceptionReporting.reportFatal(e.cause, getDelegate().getContext());
        } catch (Throwable th2) {
            handleFatalException(th2);
        }
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();
}
