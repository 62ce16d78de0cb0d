/*
 * Four-argument callback that stores new left, top, right and bottom values in a FrameState and
 * then forwards them through its notifier.
 */
package app.core;

import kotlin.Unit;

public final class FrameUpdateAction extends kotlin.jvm.internal.Lambda implements QuadFunction {

    public final FrameState state;
    public final FrameDispatcher dispatcher;

    public FrameUpdateAction(FrameState frameState, FrameDispatcher frameDispatcher) {
        super(4);
        this.state = frameState;
        this.dispatcher = frameDispatcher;
    }

    @Override
    public final Object apply(Object left, Object top, Object right, Object bottom) {
        // The arguments arrive boxed, and any Number is accepted and converted with intValue.
        final int left2 = ((Number) left).intValue();
        final int top2 = ((Number) top).intValue();
        final int right2 = ((Number) right).intValue();
        final int bottom2 = ((Number) bottom).intValue();

        FrameState frameState = this.state;
        // bounds is one object that is reused across calls, so listeners receive the same
        // instance, overwritten on each update.
        frameState.bounds.set(left2, top2, right2, bottom2);
        frameState.notifier.dispatch(frameState.target, dispatcher.frameListener, frameState.bounds);
        return Unit.INSTANCE;
    }

}
