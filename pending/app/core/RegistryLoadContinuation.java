/*
 * Resumption frame for ModelLoaderRegistry.load. invokeSuspend stores the resumed value, sets the
 * top bit of label, and re-enters load with this frame as its continuation.
 */
package app.core;

public final class RegistryLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ModelLoaderRegistry spilledRegistry;
    public Object result;
    public int label;
    public final ModelLoaderRegistry owner;

    public RegistryLoadContinuation(ModelLoaderRegistry modelLoaderRegistry, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = modelLoaderRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
