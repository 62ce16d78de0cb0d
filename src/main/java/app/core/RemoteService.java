/*
 * Remote binder interface that declares no methods of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
