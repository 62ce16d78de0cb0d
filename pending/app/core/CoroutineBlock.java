/*
 * Wraps a one-argument function as a two-argument suspend lambda whose first argument becomes the
 * receiver handed to that function. mode picks the behaviour. Modes 0 and 1 treat the receiver as
 * a FlowOwner, take its flow through FlowProvider.provideFlow and return whatever the function
 * returns. Mode 2 passes the receiver, an EventSource, straight to the function and returns Unit.
 * Each invoke goes through create, which builds a fresh instance with the same mode and function
 * before running invokeSuspend on it, so one instance's receiver is never shared between calls.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Set only by create on the new instance, never by the constructors; invokeSuspend reads it.
     */
    public Object receiver;
    public final Function1 block;

    public CoroutineBlock(int i, Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.mode = i;
        this.block = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        Function1 function1 = this.block;
        switch (i) {
            case 0: {
                CoroutineBlock created = new CoroutineBlock(0, continuation, function1);
                created.receiver = obj;
                return created;
            }
            case 1: {
                CoroutineBlock created2 = new CoroutineBlock(1, continuation, function1);
                created2.receiver = obj;
                return created2;
            }
            default: {
                // Mode 2 uses the two-argument constructor, which sets the mode itself.
                CoroutineBlock created3 = new CoroutineBlock(function1, continuation);
                created3.receiver = obj;
                return created3;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((CoroutineBlock) create((FlowOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineBlock) create((FlowOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineBlock) create((EventSource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Function1 function1 = this.block;
        switch (i) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so the function never runs
                // after an error.
                kotlin.ResultKt.throwOnFailure(obj);
                FlowOwner owner = (FlowOwner) this.receiver;
                owner.getClass();
                // Modes 0 and 1 share this body. The FlowOwner cast is checked first, and the
                // FlowProvider cast must also hold or a ClassCastException follows.
                return function1.invoke(((FlowProvider) owner).provideFlow());
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                FlowOwner owner2 = (FlowOwner) this.receiver;
                owner2.getClass();
                return function1.invoke(((FlowProvider) owner2).provideFlow());
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                function1.invoke((EventSource) this.receiver);
                return Unit.INSTANCE;
            }
        }
    }

    public CoroutineBlock(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.block = function1;
    }
}
