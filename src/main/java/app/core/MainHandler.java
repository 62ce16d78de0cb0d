/*
 * Handler subclass whose constructors bind it to the given looper, optionally with a callback.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainHandler
        extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper, int i) {
        super(looper);
        // Every branch only calls Looper.getMainLooper() and drops the result, so i never changes
        // which looper the handler uses.
        switch (i) {
            case 1:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
            case 3:
                Looper.getMainLooper();
                break;
        }
    }
}
