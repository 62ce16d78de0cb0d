package app.core;

import kotlin.coroutines.Continuation;

public final class LoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public float F$0;
    public LoadTarget L$0;
    public LoadRequest L$1;
    public int label;
    public Object result;

    public LoaderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call so load continues from the stored label
        // instead of starting fresh.
        this.label |= 0x80000000;
        return Loader.load(null, 0.0f, null, null, null, this);
    }
}
