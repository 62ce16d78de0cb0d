/*
 * Holds drag-gesture settings: two offsets, a timeout and ten MutableState holders. When invoked
 * as a pointer input handler, it passes all of them into a new DragGestureBlock run inside
 * awaitPointerEventScope. The holders themselves are passed, not their current values. The handler
 * keeps no state between invocations, since every field is final.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final float offsetX;
    public final float offsetY;
    public final MutableState onPressed;
    public final MutableState onDragStart;
    public final MutableState onDrag;
    public final MutableState onDragEnd;
    public final MutableState onRelease;
    public final MutableState onCancel;
    public final MutableState onFling;
    public final MutableState onScroll;
    public final long timeoutMillis;
    public final MutableState onEdge;
    public final MutableState onOverscroll;

    public PointerDragHandler(float f, float f2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, long j, MutableState mutableState9, MutableState mutableState10) {
        this.offsetX = f;
        this.offsetY = f2;
        this.onPressed = mutableState;
        this.onDragStart = mutableState2;
        this.onDrag = mutableState3;
        this.onDragEnd = mutableState4;
        this.onRelease = mutableState5;
        this.onCancel = mutableState6;
        this.onFling = mutableState7;
        this.onScroll = mutableState8;
        this.timeoutMillis = j;
        this.onEdge = mutableState9;
        this.onOverscroll = mutableState10;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // The scope is cast to PointerInputNode, so it must be that type. A fresh DragGestureBlock
        // is built on every invocation, and the trailing null fills its last constructor
        // parameter.
        Object result = ((PointerInputNode) pointerScope).awaitPointerEventScope(new DragGestureBlock(this.offsetX, this.offsetY, this.onPressed, this.onDragStart, this.onDrag, this.onDragEnd, this.onRelease, this.onCancel, this.onFling, this.onScroll, this.timeoutMillis, this.onEdge, this.onOverscroll, null), continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any completed result
        // is reported as Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
