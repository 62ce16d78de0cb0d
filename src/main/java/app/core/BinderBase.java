/*
 * Abstract base for Android Binder objects that also implement IInterface and
 * RemoteServiceInterface, with DEFAULT_CODE set to zero.
 */
package app.core;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderBase extends Binder implements RemoteServiceInterface, IInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
