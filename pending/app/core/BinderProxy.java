/*
 * Passes a binder, a descriptor and an int to RemoteProxyBase and exposes the result as a
 * RemoteInterface.
 */
package app.core;

import android.os.IBinder;

public final class BinderProxy extends RemoteProxyBase implements RemoteInterface {
	public BinderProxy(IBinder binder, String descriptor, int i) {
		super(binder, descriptor, i);
	}
}
