/*
 * Keeps the suspended state of KeysImpl.loadKeys: invokeSuspend stores the resumed value in result
 * and calls loadKeys again with this same object.
 */
package app.core;

import org.galtalin.secret.impl.KeysImpl;

public final class KeysImplContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final KeysImpl keysImpl;

    public KeysImplContinuation2(KeysImpl keysImpl, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.keysImpl = keysImpl;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, the Kotlin coroutine marker for a resumed call. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.keysImpl.loadKeys(this);
    }
}
