/*
 * Continuation frame that, on resume, stores the result, sets the sign bit of label, and calls
 * CustomTabsLauncher.launch again with null for both strings and itself as the continuation.
 */
package app.core;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final CustomTabsLauncher launcher;

    public SuspendResultContinuation(CustomTabsLauncher launcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.launch((String) null, (String) null, this);
    }
}
