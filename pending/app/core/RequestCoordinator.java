/*
 * Coordinates two requests so that the fallback begins only after the primary reports failure, and
 * it relays results to an optional parent. Per-request state is an int code. begin starts only the
 * primary. A primary failure starts the fallback, and the parent hears of success from either
 * request or failure of the fallback. primary and fallback must be assigned before begin, clear or
 * the status queries, which dereference them.
 */
package app.core;

/**
 * Runs a primary request and starts the fallback once the primary is reported failed through
 * onRequestFailed.
 */
public final class RequestCoordinator implements Coordinator, Request {
    public final Coordinator parent;
    /**
     * Every method except isEquivalentTo synchronizes on this object before reading or writing
     * state.
     */
    public final Object lock;
    public volatile Request primary;
    public volatile Request fallback;
    public int primaryState = 3; // CLEARED
    public int fallbackState = 3; // CLEARED

    public RequestCoordinator(Object lock, Coordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyComplete() {
        synchronized (lock) {
            // This short-circuits, so the fallback is asked only when the primary has no complete
            // result.
            return primary.isAnyComplete() || fallback.isAnyComplete();
        }
    }

    @Override
    public final boolean canSetRequest(Request req) {
        synchronized (lock) {
            Coordinator p = parent;
            boolean allowed = p == null || p.canSetRequest(this);
            // The primary may set a resource, and the fallback may once the primary is marked 5.
            return allowed && (req.equals(primary) || (primaryState == 5 && req.equals(fallback)));
        }
    }

    @Override
    public final boolean hasSucceeded() {
        synchronized (lock) {
            // Success of either request counts, so a fallback success makes the whole coordinator
            // succeed.
            return primaryState == 4 || fallbackState == 4;
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            primaryState = 3;
            primary.clear();
            // The fallback is cleared only if it ever left the cleared state, so a fallback that
            // never ran is not touched.
            if (fallbackState != 3) {
                fallbackState = 3;
                fallback.clear();
            }
        }
    }

    @Override
    public final boolean canNotifyRequest(Request req) {
        synchronized (lock) {
            Coordinator p = parent;
            return p == null || p.canNotifyRequest(this);
        }
    }

    @Override
    public final void resume() {
        synchronized (lock) {
            if (primaryState == 1) { // RUNNING
                primaryState = 2; // PAUSED
                primary.resume();
            }
            if (fallbackState == 1) { // RUNNING
                fallbackState = 2; // PAUSED
                fallback.resume();
            }
        }
    }

    @Override
    public final boolean canNotifyCompletion(Request req) {
        synchronized (lock) {
            Coordinator p = parent;
            boolean result = p == null || p.canNotifyCompletion(this);
            if (!result) return false;
            boolean ok;
            // Until the primary fails, only the primary may notify. Afterwards only the fallback
            // may, and only once it has finished. For example, primary 5 with fallback 1 gives
            // false.
            if (primaryState == 5) { // FAILED
                if (req.equals(fallback)) {
                    ok = fallbackState == 4 || fallbackState == 5; // SUCCEEDED or FAILED
                } else {
                    ok = false;
                }
            } else {
                ok = req.equals(primary);
            }
            return ok;
        }
    }

    @Override
    public final void onRequestFailed(Request req) {
        synchronized (lock) {
            // A fallback failure ends the chain and is passed up to the parent. A primary failure
            // is handled here and never reported upward.
            if (req.equals(fallback)) {
                fallbackState = 5; // FAILED
                Coordinator p = parent;
                if (p != null) p.onRequestFailed(this);
                return;
            }
            primaryState = 5; // FAILED
            // This guard stops a repeated primary failure from restarting a fallback that is
            // already running.
            if (fallbackState != 1) {
                fallbackState = 1; // RUNNING
                fallback.begin();
            }
        }
    }

    @Override
    public final Coordinator getRoot() {
        synchronized (lock) {
            Coordinator p = parent;
            // Walks up through the parents, so nested coordinators share the topmost one as their
            // root.
            if (p != null) return p.getRoot();
            return this;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (lock) {
            return primaryState == 3 && fallbackState == 3; // CLEARED
        }
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            if (primaryState != 1) { // RUNNING
                primaryState = 1; // RUNNING
                primary.begin();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            return primaryState == 1 || fallbackState == 1; // RUNNING
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        // Compared request by request. Anything that is not a RequestCoordinator is never
        // equivalent.
        if (other instanceof RequestCoordinator) {
            RequestCoordinator rc = (RequestCoordinator) other;
            return primary.isEquivalentTo(rc.primary) && fallback.isEquivalentTo(rc.fallback);
        }
        return false;
    }

    @Override
    public final void onRequestSucceeded(Request req) {
        synchronized (lock) {
            if (req.equals(primary)) {
                primaryState = 4; // SUCCEEDED
            } else if (req.equals(fallback)) {
                fallbackState = 4; // SUCCEEDED
            }
            // The parent is told of success even when req matches neither request.
            Coordinator p = parent;
            if (p != null) p.onRequestSucceeded(this);
        }
    }
}
