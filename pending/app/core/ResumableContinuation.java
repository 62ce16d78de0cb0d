/*
 * Continuation that stores the resumed result and calls PreferenceStore.load again, passing itself
 * with null and false as arguments. flag, tag and key are public fields kept across that call.
 */
package app.core;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public int label;
    public final PreferenceStore owner;
    public Object result;
    public String tag;
    public String key;

    public ResumableContinuation(PreferenceStore owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        Object loaded = owner.load(this, null, false);
        return loaded;
    }
}
