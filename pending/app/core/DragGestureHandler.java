/*
 * A pointer-input handler that runs drag detection inside the pointer scope. Each call to invoke
 * builds a start callback from the coroutine scope, the start state and the drag-delta handler,
 * and an end callback from the end state. It passes both to a detector block, which runs in a
 * child coroutine scope.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DragGestureHandler implements PointerInputEventHandler
{
    public final CoroutineScope coroutineScope;
    public final MutableState onDragStart;
    public final ErrorHandler8 dragDelta;
    public final MutableState onDragEnd;
    
    public DragGestureHandler(final CoroutineScope coroutineScope, final MutableState onDragStart, final ErrorHandler8 dragDelta, final MutableState onDragEnd) {
        super();
        this.coroutineScope = coroutineScope;
        this.onDragStart = onDragStart;
        this.dragDelta = dragDelta;
        this.onDragEnd = onDragEnd;
    }
    
    @Override
    public final Object invoke(final PointerInputScope pointerScope, final Continuation continuation) {
        final ErrorHandler8 dragDelta = this.dragDelta;
        final CoroutineScope coroutineScope = this.coroutineScope;
        final MutableState onDragStart = this.onDragStart;
        final Request3 request = new Request3(coroutineScope, onDragStart, dragDelta, null);
        final MutableState onDragEnd = this.onDragEnd;
        final DragEndWrapper dragEnd = new DragEndWrapper(onDragEnd, 10);
        final PointerConfig defaults = PointerDefaults.INSTANCE;
        final PointerInputState inputState = new PointerInputState(pointerScope);
        // coroutineScope waits for the detector block and all its children before it completes; if
        // it suspends, the suspension marker is passed up to the caller.
        Object result = ScopeActiveChecker.coroutineScope(new DragDetectorBlock(pointerScope, request, dragEnd, inputState, null, 19), continuation);
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any completed result is turned into Unit, so the method only ever returns the suspension
        // marker or Unit.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
