/*
 * Function-reference object for FlowSource.registerSelectForReceive, passed where a TriFunction is
 * needed. combine casts its first argument to FlowSource and its second to ParallelTaskRunner,
 * then registers the runner with the source.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

public final class SelectReceiveFunction
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements TriFunction {

    /**
     * Shared instance that stores arity 3, the FlowSource owner, the method name and its JVM
     * signature as reference metadata.
     */
    public static final SelectReceiveFunction INSTANCE = new SelectReceiveFunction(3, FlowSource.class, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0);

    public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object combine(Object p0, Object p1, Object p2) {
        FlowSource p00 = (FlowSource) p0;
        ParallelTaskRunner p10 = (ParallelTaskRunner) p1;
        // Touches the channel's static updater before registering.
        AtomicLongFieldUpdater updater = FlowSource.stateUpdater;
        p00.registerSelectForReceive(p10);
        return Unit.INSTANCE;
    }
}
