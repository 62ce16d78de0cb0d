/*
 * Coroutine continuation for SessionManager.updateSession. On resume it keeps the value in
 * response, sets the sign bit of label, and re-enters updateSession with null for the three middle
 * arguments and itself as the continuation. name, session and request are not written here, so
 * they keep whatever values were last stored in them.
 */
package app.core;

public final class SessionUpdater extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SessionManager owner;
    public String name;
    public AppComponent8 session;
    public UploadingFileState request;
    public int label;
    public Object response;

    public SessionUpdater(SessionManager owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.response = object;
        this.label |= Integer.MIN_VALUE;
        return SessionManager.updateSession(this.owner, null, null, null, this);
    }
}
