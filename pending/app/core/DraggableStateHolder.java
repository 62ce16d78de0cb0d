/*
 * Drag state source that turns each delta into a consumed amount through the supplied transform
 * and runs mutations as suspend blocks. It owns an AnchorStateHolder bound to itself, a
 * MutationLock, and three boolean observable flags that all start false.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DraggableStateHolder implements DragStateSource {

    public final Function1 transform;

    public final AnchorStateHolder anchorState;

    public final MutationLock mutatorMutex;

    public final ObservableState isDragging;

    public final ObservableState isAnimating;

    public final ObservableState isSettling;

    public DraggableStateHolder(Function1 transform) {
        this.transform = transform;
        this.anchorState = new AnchorStateHolder(this);
        this.mutatorMutex = new MutationLock();
        Boolean value = Boolean.FALSE;
        this.isDragging = androidx.compose.runtime.d.j(value);
        this.isAnimating = androidx.compose.runtime.d.j(value);
        this.isSettling = androidx.compose.runtime.d.j(value);
    }

    @Override
    public final boolean isInProgress() {
        // Reports progress from isDragging alone; isAnimating and isSettling are not consulted.
        return (Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) this.isDragging).getValue();
    }

    @Override
    public final Object mutate(InputSource source, Function2 function2, kotlin.coroutines.Continuation continuation) {
        // Returns COROUTINE_SUSPENDED unchanged so the caller suspends as well. Any completed
        // result is replaced with Unit.
        Object object = ScopeActiveChecker.runScope(new SuspendBlock4(this, source, function2, null, 16), continuation);
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final float applyDelta(float delta) {
        return ((Number) this.transform.invoke(delta)).floatValue();
    }
}
