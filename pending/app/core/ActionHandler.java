/*
 * Turns two no-argument callbacks into a one-argument function whose behaviour is fixed by kind at
 * construction. Kinds 0 and 1 run the optional first callback, then wrap the argument with second
 * into a TransitionNode or OverlayNode. Kind 2 reads the argument as a confirmation flag, and any
 * other kind may close a ResourceHolder.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {

    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public ActionHandler(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        Object node;
        switch(kind) {
        case 0:
            TransitionTarget transitionTarget = (TransitionTarget)argument;
            // getClass() throws NullPointerException on a null target before any callback runs;
            // the same holds in case 1.
            transitionTarget.getClass();
            if(this.first != null) {
                this.first.invoke();
            }

            node = new TransitionNode(transitionTarget, this.second);
            break;
        case 1:
            OverlayTarget overlayTarget = (OverlayTarget)argument;
            overlayTarget.getClass();
            if(this.first != null) {
                this.first.invoke();
            }

            node = new OverlayNode(overlayTarget, this.second, 1);
            break;
        case 2:
            // Kind 2 needs both callbacks non-null: true runs first then second, while false runs
            // only second.
            boolean confirmed = ((Boolean)argument).booleanValue();
            if(confirmed) {
                this.first.invoke();
            }

            this.second.invoke();
            return Unit.INSTANCE;
        default:
            ResourceHolder holder = (ResourceHolder)argument;
            // The first callback always runs before the close decision, whatever second later
            // returns.
            this.first.invoke();
            // closes unless the second callback says otherwise
            boolean shouldClose;
            if(this.second != null) {
                shouldClose = ((Boolean)this.second.invoke()).booleanValue();
            } else {
                shouldClose = true;
            }

            if(shouldClose) {
                holder.close();
            }

            return Unit.INSTANCE;
        }

        // Only kinds 0 and 1 reach this point and return the built node; kind 2 and the default
        // return Unit earlier.
        argument = node;
        return argument;
    }
}
