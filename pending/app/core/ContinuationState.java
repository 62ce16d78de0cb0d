/*
 * Continuation frame for the suspending DomainChecker.checkDomains, keeping the resumed result,
 * the state label and the old and new key arrays across suspension points.
 */
package app.core;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final DomainChecker checker;
    public String[] newKeys;
    public String[] oldKeys;
    public int label;

    public ContinuationState(DomainChecker domainChecker, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.checker = domainChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on the label follows the Kotlin coroutine convention that marks a
        // resume of this frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkDomains(null, this);
    }
}
