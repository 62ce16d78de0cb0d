/*
 * Links a target location to a parent that handles its events; dispatchEvent forwards to the
 * parent, and release detaches it, after which isActive is false and every dispatch returns
 * IGNORED.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class DispatchHandle {
    public ValueLocation target;
    public ValueMap source;
    public ValueSink sink;
    public DispatchParent parent;
    public Function2 handler;
    public int count;
    public int flags;

    public DispatchHandle(DispatchParent delegate) {
        parent = delegate;
    }

    /**
     * True only with a parent attached and a target that reports itself valid.
     */
    public final boolean isActive() {
        return (parent != null && target != null) ? target.isValid() : false;
    }

    public final DisplayPriority dispatchEvent(Object arguments) {
        DisplayPriority result = null;
        if (parent != null) {
            result = parent.invalidate(this, arguments);
        }
        // Covers both a missing parent and a parent that returns null.
        if (result == null) {
            result = DisplayPriority.IGNORED;
        }

        return result;
    }

    public final void release() {
        if (parent != null) {
            parent.released = true;
            parent.tracker.onScopeReleased();
        }
        // The parent is flagged and its tracker notified before the references are dropped;
        // target, count and flags survive release.
        parent = null;
        sink = null;
        source = null;
        handler = null;
    }

    // Sets or clears flag bit 0x20.
    public final void setWarningHandler(boolean handler) {
        flags = handler ? (flags | 0x20) : (flags & ~0x20);
    }
}
