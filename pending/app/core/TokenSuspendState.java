/*
 * Continuation state for SlotsSearchViewModel.search, with a field for a query string beside the
 * result and flags; invokeSuspend stores the result, sets the resumed flag and re-enters search
 * with this state.
 */
package app.core;

public final class TokenSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedQuery;
    public Object result;
    public int resumeFlags;
    public final SlotsSearchViewModel owner;

    public TokenSuspendState(SlotsSearchViewModel searchViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending method.
        this.resumeFlags |= Integer.MIN_VALUE;
        // The owner comes first, the middle argument is null, and this state is passed last.
        return SlotsSearchViewModel.search(this.owner, null, this);
    }
}
