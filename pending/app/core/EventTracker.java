/*
 * Adds each tracked event to the repository's buffer and stamps the buffer's lastUpdated with the
 * current wall-clock time in milliseconds.
 */
package app.core;

public final class EventTracker {

    public final EventRepository holder;

    public EventTracker(EventRepository repository) {
        this.holder = repository;
    }

    public final void track(AccountInfo event) {
        event.getClass();
        EventBuffer preparer = (EventBuffer) this.holder.buffer;
        preparer.add(event);
        preparer.lastUpdated = System.currentTimeMillis();
    }
}
