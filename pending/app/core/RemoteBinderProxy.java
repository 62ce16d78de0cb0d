/*
 * Exposes RemoteService2 over a binder, passing the delegate, descriptor and version unchanged to
 * RemoteProxyBase.
 */
package app.core;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteProxyBase implements RemoteService2 {
    public RemoteBinderProxy(IBinder delegate, String descriptor, int version) {
        super(delegate, descriptor, version);
    }
}
