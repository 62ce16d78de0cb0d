/*
 * One FlowCollector class serves many collectors: caseIndex, fixed at construction, decides in
 * emit how target is cast and what runs for each emitted value. Most cases hand the value and
 * continuation to the target's invoke and translate its result, so a handler that suspends makes
 * emit suspend too, while a finished result becomes Unit. Cases 20 and 27 run fixed actions on a
 * timer or resolver target instead. The creator must pair caseIndex with a matching target, or the
 * first emit throws ClassCastException at the cast.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaWrapper2 implements FlowCollector {
    /**
     * Values 0 to 28 have their own branches; any other value, negatives included, falls to the
     * UpdateHandler default.
     */
    public final int caseIndex;
    /**
     * Typed as Object because its real type depends on caseIndex; it cannot be replaced after
     * construction.
     */
    public final Object target;

    /**
     * Takes target before caseIndex, the reverse of the field order, so a call looks like
     * (handler, 28).
     */
    public SuspendLambdaWrapper2(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Reads caseIndex once per call and dispatches on it. The emitted value o is forwarded
     * untouched, except in case 27, which ignores it, and case 20, which accepts only null.
     */
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 28: {
                // The continuation is passed through unchanged, so the handler can suspend in
                // place of this collector.
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                // COROUTINE_SUSPENDED is returned as-is so the caller suspends; any other value,
                // such as a handler returning a String, is dropped and Unit is returned.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27 : {
                // Case 27 calls update first and only then looks at activeJob, so update runs even
                // when no job is active.
                final StateResolver4 stateResolver4 = (StateResolver4) this.target;
                stateResolver4.update();
                final kotlinx.coroutines.Job activeJob = stateResolver4.activeJob;
                if (activeJob != null) {
                    // Passing null cancels without a specific cause; a null activeJob is skipped
                    // rather than cancelled.
                    activeJob.cancel(null);
                }
                // This case never uses the continuation, so emit returns at once without
                // suspending.
                return Unit.INSTANCE;
            }
            case 26: {
                // Cases 25 and 26 route to ItemHandler with identical bodies and differ only in
                // the index the creator picked.
                final Object result = ((ItemHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25 : {
                final Object result = ((ItemHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24 : {
                // MessageHandler is used by cases 23 and 24.
                final Object result = ((MessageHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                final Object result = ((MessageHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22 : {
                // UpdateHandler is shared by cases 18, 19, 22 and the default branch.
                final Object result = ((UpdateHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                // Only a null emission restarts the timer; any non-null value goes to
                // throwClassCast below.
                if (o == null) {
                    final TimerController controller = (TimerController) this.target;
                    final TimerControllerCompanion companion = TimerController.Companion;
                    // Called with true, followed at once by Unit, so this case never suspends.
                    controller.restartTimer(true);
                    return Unit.INSTANCE;
                }
                // If the helper returns instead of throwing, emit yields null rather than Unit.
                FirebaseTask.throwClassCast();
                return null;
            }
            case 19 : {
                final Object result = ((UpdateHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18 : {
                final Object result = ((UpdateHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17 : {
                // StateHandler is used by cases 13 and 17.
                final Object result = ((StateHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                // ResultHandler is used by case 16 alone.
                final Object result = ((ResultHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15 : {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14 : {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13 : {
                final Object result = ((StateHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                // ActionHandler is used by cases 9 and 10.
                final Object result = ((ActionHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                final Object result = ((ActionHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 0: {
                // EventHandler serves cases 0 to 8, 11, 12, 14, 15, 21 and 28.
                final Object result = ((EventHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Any index outside 0 to 28, for example 29 or -1, lands here and treats target as
                // an UpdateHandler.
                final Object result = ((UpdateHandler) this.target).invoke(o, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
