/*
 * A pre-draw listener that kind sets up for one of two roots. When kind is 0 it calls q(0) on a
 * CoordinatorLayout. Any other kind treats the root as a TransitionContainer: it invalidates the
 * container and ends that container's pending view transition if one is recorded. It always
 * returns true, so the frame goes on to draw.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Selects the branch, and the root must match it: a CoordinatorLayout for 0 and a
     * TransitionContainer otherwise, or the cast throws.
     */
    public final int kind;
    public final ViewGroup root;

    public PreDrawDispatcher(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.root = viewGroup;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view;
        int i = this.kind;
        ViewGroup group = this.root;
        switch (i) {
            case 0:
                ((CoordinatorLayout) group).q(0);
                break;
            default:
                // Finishes a pending view transition before drawing
                TransitionContainer container = (TransitionContainer) group;
                container.postInvalidateOnAnimation();
                ViewGroup parent = container.transitionParent;
                // Both the parent and the view have to be recorded; otherwise only the container
                // is invalidated.
                if (parent != null && (view = container.transitionView) != null) {
                    parent.endViewTransition(view);
                    container.transitionParent.postInvalidateOnAnimation();
                    // Clearing both fields stops later pre-draw passes from ending the same
                    // transition again.
                    container.transitionParent = null;
                    container.transitionView = null;
                    break;
                }
                break;
        }
        return true;
    }
}
