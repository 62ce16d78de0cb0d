/*
 * Completion callback for one pending request, identified by key. Whichever outcome arrives, it
 * removes the key from the shared PendingRequests.pending, sets the shared done flag, and calls
 * PendingRequests.finishAll when the collection is then empty.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// Kind 0 receives a result, any other kind an error; both drop the pending key and finish all once none remain.
public final class PendingRequestCallback implements ResultCallback {
    public final int kind;
    public final AtomicBoolean done;
    public final String key;

    public PendingRequestCallback(String picker, AtomicBoolean atomicBoolean, int i) {
        super();
        this.kind = i;
        this.key = picker;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object result) {
        int i = this.kind;
        AtomicBoolean atomicBoolean = this.done;
        String str = this.key;
        switch (i) {
            case 0:
                // Throws ClassCastException if a kind-0 callback receives anything other than an
                // AppState; null passes the cast.
                AppState state = (AppState) result;
                PendingRequests.pending.remove(str);
                atomicBoolean.set(true);
                // Only the callback that leaves the collection empty triggers finishAll. If the
                // collection is already empty, a later or repeated callback calls finishAll again.
                if (PendingRequests.pending.size() == 0) {
                    PendingRequests.finishAll();
                    break;
                }
                break;
            default:
                Throwable throwable = (Throwable) result;
                PendingRequests.pending.remove(str);
                atomicBoolean.set(true);
                if (PendingRequests.pending.size() == 0) {
                    PendingRequests.finishAll();
                    break;
                }
                break;
        }
    }
}
