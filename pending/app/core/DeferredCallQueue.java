/*
 * Buffers batches of navigation commands until a ScreenNavigator is attached, then replays them in
 * queue order and keeps the navigator as listener.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class DeferredCallQueue {
    public ScreenNavigator listener;
    /**
     * Each element is one NavigationCommand array, passed whole to navigateAll.
     */
    public final ArrayList pendingCalls;
    public final Handler mainHandler;

    public DeferredCallQueue() {
        this.pendingCalls = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // replays the calls queued before a navigator was attached
    public final void attach(final ScreenNavigator listener) {
        listener.getClass();
        this.listener = listener;
        final ArrayList pendingCalls = this.pendingCalls;
        for (final NavigationCommand[] array : (ArrayList<NavigationCommand[]>)pendingCalls) {
            listener.navigateAll(array);
        }
        // Emptied after replay, so the same batches are not sent again.
        pendingCalls.clear();
    }
}
