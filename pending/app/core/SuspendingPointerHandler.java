/*
 * Adapts a StatusHandler into a Compose pointer-input handler. Each invocation builds a
 * PointerBlockRunner over the given scope and the stored handler, with mode choosing the runner
 * variant, then runs it through CoroutineContextProvider.run and turns any finished result into
 * Unit.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendingPointerHandler implements PointerInputEventHandler {

    /**
     * Fixed at construction and read on every invoke to choose the runner variant.
     */
    public final int mode;

    public final StatusHandler handler;

    public SuspendingPointerHandler(StatusHandler statusHandler, int i) {
        this.mode = i;
        this.handler = statusHandler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        // Mode 0 runs block variant 0; every other mode runs variant 1.
        switch (this.mode) {
            case 0: {
                // A fresh runner is created on each invocation; only handler is shared between
                // runs.
                PointerBlockRunner pointerBlockRunner = new PointerBlockRunner(pointerInputScope, this.handler, null, 0);
                Object result = CoroutineContextProvider.run(pointerBlockRunner, continuation);
                // COROUTINE_SUSPENDED is passed through so the caller waits. Any finished result
                // is replaced by Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Identical to case 0 apart from the variant number passed to the runner.
                PointerBlockRunner pointerBlockRunner = new PointerBlockRunner(pointerInputScope, this.handler, null, 1);
                Object result = CoroutineContextProvider.run(pointerBlockRunner, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
