/*
 * A continuation that resumes CategoryRepository2.fetchItemsWithSelection. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label, and calls the method again with itself
 * as the continuation and zero, null and false for the other arguments.
 */
package app.core;

import java.util.List;

public final class SuspendContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public final CategoryRepository2 owner;
    public Object result;
    public int label;

    public SuspendContinuation16(CategoryRepository2 categoryRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = categoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchItemsWithSelection(0L, null, null, null, null, false, 0, 0, this);
    }
}
