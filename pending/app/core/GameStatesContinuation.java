/*
 * Holds the suspended state of SearchContext.updateGameStates. invokeSuspend keeps the resumed
 * value, sets label's sign bit to flag the resume, and then calls updateGameStates again with null
 * and this continuation.
 */
package app.core;

public final class GameStatesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SearchContext owner;

    public GameStatesContinuation(SearchContext searchContext, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = searchContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateGameStates(null, this);
    }
}
