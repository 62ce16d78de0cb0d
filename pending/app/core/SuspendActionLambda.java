/*
 * A one-argument suspend lambda bound to a TextFieldManager, where variant selects the action.
 * Variant 0 clears the manager's active flag, 1 calls refresh, 2 calls update with the current
 * active value, and 3 or any other value calls reset. invoke creates a fresh copy tied to the
 * given continuation and runs invokeSuspend on it at once with Unit. No branch suspends, so each
 * call completes in that single step.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Arity 1 means the only argument is the continuation, which makes this a suspend function taking
 * no other parameters.
 */
public final class SuspendActionLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int variant;
    public final TextFieldManager manager;

    public SuspendActionLambda(TextFieldManager textFieldManager, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.manager = textFieldManager;
    }

    /**
     * The manager and action are copied onto a new instance bound to the caller's continuation. A
     * variant above 3 is stored as 3, which runs the same default action.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SuspendActionLambda(this.manager, continuation, 0);
            case 1:
                return new SuspendActionLambda(this.manager, continuation, 1);
            case 2:
                return new SuspendActionLambda(this.manager, continuation, 2);
            default:
                return new SuspendActionLambda(this.manager, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons e = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                BetActions.throwOnFailure(obj);
                this.manager.active = false;
                return Unit.INSTANCE;
            case 1:
                BetActions.throwOnFailure(obj);
                this.manager.refresh();
                return Unit.INSTANCE;
            case 2:
                BetActions.throwOnFailure(obj);
                TextFieldManager textFieldManager = this.manager;
                // update receives the active value as it is just before the call, read from the
                // same manager.
                textFieldManager.update(textFieldManager.active);
                return Unit.INSTANCE;
            default:
                BetActions.throwOnFailure(obj);
                this.manager.reset();
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument must be a Continuation, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ((SuspendActionLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendActionLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendActionLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendActionLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
