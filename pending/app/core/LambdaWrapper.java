/*
 * A one-argument function that draws a stored Placeable onto the CanvasSink it receives, at offset
 * 0, 0, and returns Unit. The index fixed at construction picks which drawing call is used.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaWrapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int index;
    public final Placeable receiver;

    public LambdaWrapper(Placeable brush, int index) {
        super(1);
        this.index = index;
        this.receiver = brush;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable brush = this.receiver;
        // Indices 0, 2, 3 and 4 use paint; 1, 5 and 6 use paintMirrored; every other value,
        // negative ones included, uses paintClipped.
        switch(this.index) {
            case 0:
                CanvasSink.paint((CanvasSink)o, brush, 0, 0);
                break;
            case 1:
                CanvasSink.paintMirrored((CanvasSink)o, brush, 0, 0);
                break;
            case 2:
                CanvasSink.paint((CanvasSink)o, brush, 0, 0);
                break;
            case 3:
                CanvasSink.paint((CanvasSink)o, brush, 0, 0);
                break;
            case 4:
                CanvasSink.paint((CanvasSink)o, brush, 0, 0);
                break;
            case 5:
                CanvasSink.paintMirrored((CanvasSink)o, brush, 0, 0);
                break;
            case 6:
                CanvasSink.paintMirrored((CanvasSink)o, brush, 0, 0);
                break;
            default:
                CanvasSink.paintClipped((CanvasSink)o, brush, 0, 0);
        }

        return Unit.INSTANCE;
    }
}
