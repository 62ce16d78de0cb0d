/*
 * Handler that processes messages on the looper passed to its constructor, which need not be the
 * main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper mainLooper = Looper.getMainLooper();
    }
}
