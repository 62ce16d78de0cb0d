/*
 * Decides whether camera initialization is retried by delegating to an fnj policy. Type 1 wraps
 * fnj directly; any other type wraps a type-1 instance and reinterprets its decision, turning an
 * exhausted retry on an h63 error into a finish result.
 */
package app.core;

import app.core.b21;
import app.core.fnj;
import app.core.h63;
import app.core.p43;
import app.core.prg;
import app.core.qrg;
import app.core.xha;

public final class CameraInitRetryPolicy implements qrg {
    public final int mode;
    public final qrg delegate;

    public CameraInitRetryPolicy(int type, long timeoutMillis) {
        this.mode = type;
        switch (type) {
            case 1:
                this.delegate = new fnj(timeoutMillis, new p43(timeoutMillis));
                return;
            default:
                // For example, new CameraInitRetryPolicy(0, t) holds a type-1 instance, which in
                // turn holds the fnj, so mode 0 reaches fnj through two casts.
                this.delegate = new CameraInitRetryPolicy(1, timeoutMillis);
                return;
        }
    }

    @Override
    public final long a() {
        int i = this.mode;
        qrg policy = this.delegate;
        switch (i) {
            case 0:
                return ((fnj) ((CameraInitRetryPolicy) policy).delegate).b;
            default:
                return ((fnj) policy).b;
        }
    }

    @Override
    public final prg b(b21 camera21Impl) {
        int i = this.mode;
        qrg policy = this.delegate;
        switch (i) {
            case 0:
                prg result;
                // A false b flag is the branch the log below ties to the maximum retry count; the
                // log is written for any h63, but prg.f is returned only when its a count is above
                // zero, otherwise prg.d.
                if (!((fnj) ((CameraInitRetryPolicy) policy).delegate).b(camera21Impl).b) {
                    Throwable t = (Throwable) camera21Impl.c;
                    if (t instanceof h63) {
                        xha.A("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        if (((h63) t).a > 0) {
                            return prg.f;
                        }
                    }
                    result = prg.d;
                } else {
                    result = prg.e;
                }
                return result;
            default:
                return ((fnj) policy).b(camera21Impl);
        }
    }
}
