/*
 * Keeps the suspended state of ContentRepository.loadContent: invokeSuspend stores the resumed
 * value in result and calls loadContent again with this same object.
 */
package app.core;

public final class ContentRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository owner;

    public ContentRepositoryContinuation(ContentRepository contentRepository, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = contentRepository;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, the Kotlin coroutine marker for a resumed call. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadContent(this);
    }
}
