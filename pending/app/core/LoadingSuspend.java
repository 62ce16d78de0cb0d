/*
 * Continuation frame for SearchSlotsViewModel.performSearch. On resume it stores the result, sets
 * the sign bit of resumeLabel and re-enters performSearch with this frame; key and savedResult
 * carry state across the suspension.
 */
package app.core;

public final class LoadingSuspend extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchSlotsViewModel owner;
    public String key;
    public Object savedResult;
    public int resumeLabel;

    public LoadingSuspend(SearchSlotsViewModel searchSlotsViewModel, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = searchSlotsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return SearchSlotsViewModel.performSearch(this.owner, null, this);
    }
}
