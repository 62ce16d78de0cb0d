/*
 * Lambda that picks an animation spec for a transition from the pair of states it is between, with
 * index choosing the variant. For any index other than 0, it uses the enter slide spec from
 * PreEnter to Visible and the exit slide spec from Visible to PostExit. It falls back to
 * TransitionDefaults.slideSpec when that slide is unset or the transition is between other states.
 * Index 0 returns TransitionDefaults.fallbackSpec whichever states the transition is between.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class TransitionStateMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int index;
    public final TransitionOwner owner;

    public TransitionStateMapper(final TransitionOwner owner, final int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.index) {
            default: {
                final StateTransition transition = (StateTransition)o;
                TransitionSpec b;
                final TransitionState preEnter = TransitionState.PreEnter;
                final TransitionState visible = TransitionState.Visible;
                if (transition.isTransitioning(preEnter, visible)) {
                    // A null slide means the enter side has no slide, so the default slide spec is
                    // used in its place.
                    final SlideParams b2 = this.owner.enter.data.slide;
                    b = (b2 != null) ? b2.animationSpec : TransitionDefaults.slideSpec;
                }
                else if (transition.isTransitioning(visible, TransitionState.PostExit)) {
                    final SlideParams b3 = this.owner.exit.data.slide;
                    b = (b3 != null) ? b3.animationSpec : TransitionDefaults.slideSpec;
                }
                else {
                    b = TransitionDefaults.slideSpec;
                }
                return b;
            }
            case 0: {
                final StateTransition transition2 = (StateTransition)o;
                final TransitionState preEnter2 = TransitionState.PreEnter;
                final TransitionState visible2 = TransitionState.Visible;
                final boolean entering = transition2.isTransitioning(preEnter2, visible2);
                TransitionSpec b4 = null;
                if (!entering) {
                    if (transition2.isTransitioning(visible2, TransitionState.PostExit)) {
                        final TransitionParts exitData = this.owner.exit.data;
                    }
                    else {
                        b4 = TransitionDefaults.fallbackSpec;
                    }
                }
                if (b4 == null) {
                    b4 = TransitionDefaults.fallbackSpec;
                }
                return b4;
            }
        }
    }
}
