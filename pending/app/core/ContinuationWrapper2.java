/*
 * Suspension frame for UserModel.process: it records the value it is resumed with and calls
 * process again with itself.
 */
package app.core;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final UserModel controller;
    public int label;

    public ContinuationWrapper2(UserModel userModel, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.controller = userModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, leaving the lower bits of label unchanged for process to read.
        this.label |= Integer.MIN_VALUE;
        return this.controller.process(this);
    }
}
