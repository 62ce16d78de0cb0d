/*
 * Holds the suspended state of SectionPagingSource.loadSection between suspensions. invokeSuspend
 * stores the resumed result and re-enters loadSection with this object, so it continues from the
 * saved label and fields.
 */
package app.core;

public final class SuspendFlowCollector extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ValueSupplier reader;
    public final SectionPagingSource source;
    public Object token;
    public int offset;
    public int limit;
    public int label;

    public SuspendFlowCollector(SectionPagingSource sectionPagingSource, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.source = sectionPagingSource;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.token = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.source.loadSection(null, this);
    }
}
