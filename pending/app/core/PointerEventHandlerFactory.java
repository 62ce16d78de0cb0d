/*
 * Provides a Compose pointer input handler whose behaviour depends on index. Only index 1 forwards
 * events through PointerForwarder; 0, 2 and any other index return Unit at once without reading
 * any pointer input.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerEventHandlerFactory implements PointerInputEventHandler {
    /**
     * EMPTY and IGNORING behave the same in invoke; only FORWARDING does anything.
     */
    public static final PointerEventHandlerFactory EMPTY = new PointerEventHandlerFactory(0);
    public static final PointerEventHandlerFactory FORWARDING = new PointerEventHandlerFactory(1);
    public static final PointerEventHandlerFactory IGNORING = new PointerEventHandlerFactory(2);

    public final int index;

    public PointerEventHandlerFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Passes the scope and the continuation through, with null and 15 as the remaining
                // arguments; the result may be a suspension marker from the forwarder.
                return PointerForwarder.forward(pointerInputScope, null, continuation, 15);
            default:
                return Unit.INSTANCE;
        }
    }
}
