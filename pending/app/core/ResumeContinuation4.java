/*
 * Continuation that stores the value it is resumed with and calls back into its owner's execute.
 */
package app.core;

public final class ResumeContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final StateMachineOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation4(StateMachineOwner owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so 2 becomes 0x80000002. execute then
        // receives this same object.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }

}
