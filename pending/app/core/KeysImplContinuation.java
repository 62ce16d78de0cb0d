/*
 * Resumption state for KeysImpl.loadKeys: invokeSuspend stores the result, sets the sign bit of
 * label to mark a resume, and calls loadKeys again with itself.
 */
package app.core;

import org.galtalin.secret.impl.KeysImpl;

public final class KeysImplContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final KeysImpl this$0;
    public Object result;

    public KeysImplContinuation(KeysImpl keysImpl, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = keysImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadKeys(this);
    }
}
