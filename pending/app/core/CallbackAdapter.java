/*
 * Adapts a CancelableTask to a one-argument callback, with kind choosing what the argument is and
 * what happens to it: kind 0 submits an event value, and every other kind reports a layer's
 * elapsed time.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final CancelableTask target;

    public CallbackAdapter(CancelableTask target2, int i) {
        this.kind = i;
        this.target = target2;
    }

    @Override
    public final Object invoke(Object p1) {
        CancelableTask task = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 expects an EventData2 and other kinds expect a LayerInfo; an argument of
                // the wrong type fails with ClassCastException.
                task.submit(((EventData2) p1).value, RulesTag.GENERAL);
                return Unit.INSTANCE;
            case 1:
                LayerInfo layerInfo = (LayerInfo) p1;
                task.report(SharedUtils.getElapsedTime(layerInfo, false));
                // Release comes after getElapsedTime has read the layer.
                layerInfo.release();
                return Unit.INSTANCE;
            default:
                LayerInfo layerInfo2 = (LayerInfo) p1;
                task.report(SharedUtils.getElapsedTime(layerInfo2, false));
                layerInfo2.release();
                return Unit.INSTANCE;
        }
    }
}
