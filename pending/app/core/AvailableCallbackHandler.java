/*
 * Relays the result of an HMS availability check to a ForegroundBusDelegate. A result of 0 calls
 * the delegate's g(). Any other code is logged and passed to c with a message saying the apk
 * version is invalid.
 */
package app.core;

import com.huawei.hms.activity.ForegroundBusDelegate;
import com.huawei.hms.adapter.AvailableAdapter;
import com.huawei.hms.support.log.HMSLog;

public final class AvailableCallbackHandler implements AvailableAdapter.AvailableCallBack {
    public final ForegroundBusDelegate delegate;

    public AvailableCallbackHandler(ForegroundBusDelegate foregroundBusDelegate) {
        this.delegate = foregroundBusDelegate;
    }

    @Override // com.huawei.hms.adapter.AvailableAdapter.AvailableCallBack
    public void onComplete(int i) {
        if (i == 0) {
            this.delegate.g();
            return;
        }
        HMSLog.i("ForegroundBusDelegate", "version check failed");
        this.delegate.c("apk version is invalid");
    }
}
