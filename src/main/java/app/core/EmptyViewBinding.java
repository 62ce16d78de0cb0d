/*
 * A ViewBinding holding two DSLottieEmptyContainer views, with the lottie container as the root.
 * The constructor takes the lottie container first, though the fallback field is declared first.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;

public final class EmptyViewBinding implements ViewBinding {
    public final DSLottieEmptyContainer fallbackContainer;
    public final DSLottieEmptyContainer lottieContainer;

    public EmptyViewBinding(DSLottieEmptyContainer lottieContainer, DSLottieEmptyContainer fallbackContainer) {
        this.lottieContainer = lottieContainer;
        this.fallbackContainer = fallbackContainer;
    }

    @Override
    public final View getRoot() {
        return this.lottieContainer;
    }
}
