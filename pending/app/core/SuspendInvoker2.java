/*
 * Adapts several suspend lambda types to FlowCollector. emit picks the target's type from $tag,
 * casts $target to that type and calls invoke with the emitted value and the continuation. The tag
 * given at construction must match the object's real type, or the cast throws ClassCastException
 * at the first emit. The mapping from tags to types is fixed in the switch, and $tag never changes
 * after construction.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendInvoker2 implements FlowCollector {
    /**
     * $target holds the lambda object, and its type is known only through $tag.
     */
    public final Object $target;
    public final int $tag;

    public SuspendInvoker2(Object obj, int i) {
        this.$tag = i;
        this.$target = obj;
    }

    @Override
    public final Object emit(Object _parameter, Continuation _continuation) {
        Object tRes;
        // Each branch passes the suspension marker back up when the call suspended, so the caller
        // suspends too and the flow resumes later through the continuation. Any other result is
        // dropped and Unit is returned, meaning the value was handled.
        switch (this.$tag) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Tags 0 to 4 share the CollectorLambda type. Tags in a group differ only in which
                // instance was stored, not in how emit calls it.
                tRes = ((CollectorLambda) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 5:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                tRes = ((BranchCollector) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 6:
            case 7:
                tRes = ((PaymentConsultantLambda) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 8:
                tRes = ((DispatchingFunction2) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 9:
            case 10:
                // StateCollectorLambda2 is reached from two groups, tags 9 and 10 here and tags
                // 23, 24 and 27 below, and both groups make the same call.
                tRes = ((StateCollectorLambda2) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 16:
            case 17:
                tRes = ((Processor) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 18:
            case 19:
            case 20:
            case 21:
                tRes = ((Reader) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 22:
                tRes = ((SuspendFunctionReferenceAlt) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 23:
            case 24:
            case 27:
                tRes = ((StateCollectorLambda2) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 25:
            case 26:
                tRes = ((GameScreenLambda) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            case 28:
                tRes = ((TournamentActionsCollector) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
            // Any tag not listed, including negative values or values above 28, is treated like
            // tag 28 and cast to TournamentActionsCollector.
            default:
                tRes = ((TournamentActionsCollector) this.$target).invoke(_parameter, _continuation);
                if (tRes == SuspensionState.COROUTINE_SUSPENDED)
                    return tRes;
                return Unit.INSTANCE;
        }
    }
}
