/*
 * Consumer whose kind, fixed at construction, decides how target and the accepted value are used.
 * Kind 0 spreads a rotation update to mapped outputs, kind 1 reports a surface release, and any
 * other kind completes a future with the value.
 */
package app.core;

import java.util.Map;
import java.util.Set;

public final class SurfaceCallbackConsumer implements Consumer3 {
    public final int kind;
    public final Object target;

    public SurfaceCallbackConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Map map = (Map) target;
                TransformUpdate update = (TransformUpdate) obj;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Gives the rotation relative to each output, reversed for mirrored ones.
                    // Example: update 90 and output 0 give 90, or -90 when mirrored, before
                    // Angles.normalize.
                    int rotation = update.rotation - ((OutputSpec) entry.getKey()).rotation;
                    if (((OutputSpec) entry.getKey()).mirrored) {
                        rotation = -rotation;
                    }
                    int normalized = Angles.normalize(rotation);
                    OutputTarget output = (OutputTarget) entry.getValue();
                    // One task per map entry is posted to the main thread, so the outputs are
                    // updated after accept returns.
                    MainThread.post(new TransformUpdateTask(output, normalized, -1));
                }
                return;
            case 1:
                ReleaseListener listener = (ReleaseListener) target;
                DebugLog.debug("SurfaceViewImpl", "Safe to release surface.");
                // The accepted value is ignored, and a null listener only gets the log line.
                if (listener != null) {
                    listener.onReleased();
                }
                return;
            default:
                ((SafeFutureCompleter) target).set((SurfaceResult) obj);
                return;
        }
    }
}
