/*
 * Transition that hooks loaderView onto the animator BaseTransition builds, through an end
 * listener.
 */
package app.core;

import android.animation.Animator;
import android.view.ViewGroup;

import org.galtalin.ui_core.viewcomponents.loader.LoaderView;

public final class LoaderTransition extends BaseTransition {

    public final LoaderView loaderView;

    public LoaderTransition(LoaderView loaderView) {
        super();
        this.loaderView = loaderView;
    }

    /**
     * Returns whatever the base class builds, null included; only a non-null animator gets
     * AnimatorEndListener with loaderView and argument 3.
     */
    @Override
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues transitionValues, TransitionValues transitionValues2) {
        viewGroup.getClass();
        Animator superAnimator = super.createAnimator(viewGroup, transitionValues, transitionValues2);
        if (superAnimator != null)
            superAnimator.addListener(new AnimatorEndListener(loaderView, 3));
        return superAnimator;
    }
}
