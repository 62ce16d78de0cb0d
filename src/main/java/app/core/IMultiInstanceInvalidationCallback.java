/*
 * Binder interface through which a callback learns which tables were invalidated.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    /**
     * Replacing each '$' with '.' gives the descriptor
     * androidx.room.IMultiInstanceInvalidationCallback.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
