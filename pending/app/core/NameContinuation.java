/*
 * Continuation frame for GameSession.handleBetInput that keeps the resume result, a label and a
 * name.
 */
package app.core;

public final class NameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public final GameSession owner;

    public int label;

    public String name;

    public NameContinuation(GameSession owner, kotlin.coroutines.Continuation completion) {

        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume it stores the result, sets the top bit of label while keeping its lower bits,
        // and re-enters handleBetInput with this frame and a null first argument.
        this.result = result;
        int flags = this.label;
        this.label = flags | 0x80000000;
        return GameSession.handleBetInput(owner, null, this);
    }
}
