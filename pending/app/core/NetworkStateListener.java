/*
 * Joins or leaves a process-wide connectivity tracker on behalf of one ConnectionListener. release
 * adds the listener and asks the tracker to register; clear removes it and unregisters the network
 * callback once the set is empty. Both methods lock on the tracker, so adds, removes and changes
 * to the registered flag happen together.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkStateListener implements Tagged {

    public final Context appContext;

    public final ConnectionListener listener;

    public NetworkStateListener(
            Context context,
            ConnectionListener connectionListener) {
        // Keeps the application context, which is what ScheduleOptions.getInstance receives in
        // both methods.
        this.appContext = context.getApplicationContext();
        this.listener = connectionListener;
    }

    @Override
    public void refresh() {
    }

    // Adds this listener to the shared tracker and registers the tracker if needed.
    @Override
    public void release() {
        ScheduleOptions tracker = ScheduleOptions.getInstance(appContext);
        ConnectionListener connectionListener = listener;
        synchronized (tracker) {
            ((HashSet<ConnectionListener>) tracker.listeners).add(connectionListener);
            tracker.registerIfNeeded();
        }
    }

    // Removes this listener and unregisters the network callback once no listeners remain.
    @Override
    public void clear() {
        ScheduleOptions tracker = ScheduleOptions.getInstance(appContext);
        ConnectionListener connectionListener = listener;
        synchronized (tracker) {
            ((HashSet<ConnectionListener>) tracker.listeners).remove(connectionListener);
            // Because listeners is a HashSet, a listener added twice is stored once, and one clear
            // removes it.
            if (tracker.isRegistered && ((HashSet<ConnectionListener>) tracker.listeners).isEmpty()) {
                NetworkCallbackController networkCallbackController = ((NetworkCallbackController) tracker.monitor);
                ConnectivityManager connManager = (ConnectivityManager) ((LazySupplier) networkCallbackController.connectivityManagerSupplier).get();
                ConnectivityCallback networkReceiver = (ConnectivityCallback) networkCallbackController.networkCallback;
                connManager.unregisterNetworkCallback(networkReceiver);
                // Reset so that the isRegistered check above is true only while the callback is
                // registered.
                tracker.isRegistered = false;
            }
        }
    }
}
