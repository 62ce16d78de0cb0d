/*
 * Adapts an animation owner's listener to a no-argument Kotlin function: invoking it forwards to
 * the listener that the owner holds at call time, does nothing when that listener is null, and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationCallback implements Function0 {
    public final int kind;
    public final AnimationOwner owner;

    public AnimationCallback(AnimationOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reports the end of an animation; every other kind value reports its start.
        switch (this.kind) {
            case 0:
                AnimationListener listener0 = owner.listener;
                if (listener0 != null) {
                    listener0.onAnimationEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimationListener listener = owner.listener;
                if (listener != null) {
                    listener.onAnimationStart();
                }
                return Unit.INSTANCE;
        }
    }
}
