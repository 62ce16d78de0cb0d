/*
 * An event with a name, tag and parts, plus one static registry of type CopyOnWriteArraySet shared
 * by all instances. Both accessors return null once ErrorTracker has recorded their key, and
 * report any Throwable rather than throw.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TraceEvent {
    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();
    public final String name;
    public final List parts;
    public final String tag;

    public TraceEvent(String name, String tag, List parts) {
        this.name = name;
        this.tag = tag;
        this.parts = parts;
    }

    public static final CopyOnWriteArraySet getRegistry() {
        // The key is the class itself, so one recorded error disables getRegistry for every
        // caller.
        if (ErrorTracker.reportedErrors.contains(TraceEvent.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable error) {
            ErrorTracker.report(TraceEvent.class, error);
            return null;
        }
    }

    public final String getName() {
        // Keyed by this instance, so an error on one event does not affect getName on the others.
        if (ErrorTracker.reportedErrors.contains(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable error) {
            ErrorTracker.report(this, error);
            return null;
        }
    }
}
