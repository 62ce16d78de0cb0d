/*
 * Wraps createSegment as a two-argument Kotlin function object, so the segment constructor can be
 * passed wherever a Function2 is expected; reuse the shared INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {

    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int i = SemaphoreSupport.sharedValue;
        // The first argument is unboxed to long and the second must be a SemaphoreSegment; for
        // example, invoke(3L, seg) builds a segment from 3 that links to seg.
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
