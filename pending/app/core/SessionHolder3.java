/*
 * Exposes a MutableConfigResultFlow through EventHandler's getStateFlow as a ConfigResultFlow; a
 * null flow is rejected at construction.
 */
package app.core;

public final class SessionHolder3 extends EventHandler {
    public final ConfigResultFlow session;

    public SessionHolder3(MutableConfigResultFlow mutableSession) {
        super();
        mutableSession.getClass();
        this.session = mutableSession;
    }

    @Override
    public final ConfigResultFlow getStateFlow() {
        return this.session;
    }
}
