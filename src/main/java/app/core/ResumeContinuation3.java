/*
 * Keeps the suspended state of openGameByType: savedLong and savedState carry values between
 * resumes, and invokeSuspend stores the result, sets the top bit of resumeLabel and calls
 * openGameByType again with zero, null and itself.
 */
package app.core;

// Continuation for DeepLinkRouter.openGameByType.
public final class ResumeContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final DeepLinkRouter owner;
    public long savedLong;
    public CasinoCategory savedState;

    public ResumeContinuation3(DeepLinkRouter owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.openGameByType(0L, null, this);
    }
}
