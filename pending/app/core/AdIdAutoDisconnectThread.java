/*
 * Runs a background timer that calls c() on a client once a timeout passes, unless the latch is
 * released first. The thread starts itself in the constructor and holds the client only weakly.
 * Counting down latch before timeoutMillis elapses is what stops the call.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdAutoDisconnectThread extends Thread {
    public final CountDownLatch latch;
    public final long timeoutMillis;
    /**
     * Weak, so a client with no other references can be collected; get() then returns null and the
     * call is skipped.
     */
    public final WeakReference<wp> clientRef;

    public AdIdAutoDisconnectThread(wp client, long j) {
        super("AdIdClientAutoDisconnectThread");
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = j;
        this.latch = new CountDownLatch(1);
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            // await returns true only when the count reaches zero in time; a timeout returns false
            // and falls through. For example, with timeoutMillis 30000 and no countDown, c() runs
            // after about thirty seconds.
            if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            wp client = this.clientRef.get();
            if (client != null) {
                client.c();
            }
        } catch (InterruptedException unused) {
            wp client2 = this.clientRef.get();
            if (client2 != null) {
                client2.c();
            }
        }
    }
}
