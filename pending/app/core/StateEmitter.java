/*
 * Collects flow values by writing each one into the given MutableState2 and returning
 * Unit.INSTANCE right away, so emit never suspends.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateEmitter implements FlowCollector {

    public final int mode;
    public final MutableState2 state;

    public StateEmitter(MutableState2 mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override // app.core.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch, default included, does the same setValue, so any mode value, even one
        // outside 0 to 2, gives the same result.
        switch (this.mode) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
