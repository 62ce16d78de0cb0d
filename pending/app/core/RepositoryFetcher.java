/*
 * Forwards a temporary-token request to Repository, first deciding whether the caller's session
 * counts as valid.
 */
package app.core;

public final class RepositoryFetcher {
    public final UserSessionStore dispatcher;
    public final Repository repository;

    public RepositoryFetcher(Repository repository, UserSessionStore dispatcher) {
        repository.getClass();
        dispatcher.getClass();
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    /**
     * When checkIsValidSession is false, the dispatcher is not consulted and the session is
     * treated as valid. The request always gets an empty string as its third argument.
     */
    public final Object fetch(TemporaryToken token, boolean checkIsValidSession, kotlin.coroutines.Continuation continuationBase) {
        boolean hasSession;
        if (checkIsValidSession) {
            hasSession = this.dispatcher.hasValidSession();
        } else {
            hasSession = true;
        }
        return this.repository.request(continuationBase, token, "", hasSession);
    }
}
