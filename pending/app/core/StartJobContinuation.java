/*
 * Suspend lambda body shared by two JobOwner actions, selected by kind. Kind 0 runs with a
 * FlowCollector argument and starts the owner's update-collecting job in the view-model scope,
 * unless a job is still active. Any other kind runs with a CoroutineScope argument and sends a
 * StartJobEffect to the owner's effects. Neither branch suspends, and both return Unit after a
 * single pass.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StartJobContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final JobOwner owner;

    public StartJobContinuation(JobOwner jobOwner, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = jobOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the new continuation. Only owner and kind
        // are carried over, so no per-run state leaks between calls.
        switch (this.kind) {
            case 0:
                return new StartJobContinuation(this.owner, continuation, 0);
            default:
                return new StartJobContinuation(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((StartJobContinuation) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed resume result is rethrown here before any work is done.
                    ResultKt.throwOnFailure(obj);
                    kotlinx.coroutines.Job job = this.owner.job;
                    // Starts the job only when none is running yet.
                    if (job == null || !job.isActive()) {
                        JobOwner jobOwner = this.owner;
                        // Updates observed from the owner pass through a FlowTransform with
                        // SuspendTask3 and then a Feed step with StateDispatchContinuation.
                        Feed feed = new Feed(new FlowTransform(jobOwner.updates.observe(), new SuspendTask3(jobOwner, null, 7), 3), new StateDispatchContinuation(jobOwner, null, 13), 1);
                        // Storing the launched job on the owner is what makes the next kind-0 call
                        // see it as active and skip launching another. SuspendLogger is passed to
                        // the launch as its third argument.
                        jobOwner.job = CoroutineLauncher2.launch(feed, ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(jobOwner), jobOwner.dispatchers.context()), new SuspendLogger(2, null, 21));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    this.owner.effects.send(new StartJobEffect());
                    return Unit.INSTANCE;
                }
        }
    }
}
