package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    /**
     * An in-process object implementing ReceiverService is returned directly; anything else is
     * wrapped in a proxy that calls over the binder.
     */
    public static ReceiverService asInterface(IBinder binder) {
        // This descriptor must match the one the service side registers, or every caller gets the
        // proxy.
        IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (localInterface == null || !(localInterface instanceof ReceiverService)) {
            ReceiverServiceProxy proxy = new ReceiverServiceProxy();
            proxy.binder = binder;
            return proxy;
        } return (ReceiverService) localInterface;
    }
}
