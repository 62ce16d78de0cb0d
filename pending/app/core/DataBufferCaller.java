/*
 * Binder interface with one remote call that takes a DataBuffer.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.core.aidl.DataBuffer;

public interface DataBufferCaller extends IInterface {
    void call(DataBuffer dataBuffer) throws RemoteException;
}
