/*
 * Placement callback that draws the stored Placeable on the given CanvasSink, offset along one
 * axis as chosen by kind, and returns Unit.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLambda implements Function1 {
    public final int kind;
    public final Placeable drawBrush;
    public final int offset;

    public OffsetLambda(int offset, int kind, Placeable drawBrush) {
        this.kind = kind;
        this.drawBrush = drawBrush;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int offset = this.offset;
        Placeable drawBrush = this.drawBrush;
        CanvasSink canvasSink = (CanvasSink) obj;
        // Kind 0 shifts by negative offset on y, kind 1 by negative offset on x, and any other
        // kind by positive offset on x through drawRelative; offset 8 gives (0, -8), (-8, 0) or
        // (8, 0).
        switch (kind) {
            case 0:
                CanvasSink.draw(canvasSink, drawBrush, 0, -offset);
                break;
            case 1:
                CanvasSink.draw(canvasSink, drawBrush, -offset, 0);
                break;
            default:
                // Only the default branch null-checks the sink before drawing.
                canvasSink.getClass();
                CanvasSink.drawRelative(canvasSink, drawBrush, offset, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
