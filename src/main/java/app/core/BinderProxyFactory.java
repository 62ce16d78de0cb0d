/*
 * Declares a single conversion from an IBinder to some interface object.
 */
package app.core;

import android.os.IBinder;

public interface BinderProxyFactory {

    Object asInterface(IBinder binder);
}
