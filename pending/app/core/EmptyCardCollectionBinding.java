/*
 * View binding for a screen that holds a root constraint layout, an empty-state animation
 * container, a navigation toolbar and a slots game card collection.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic;

public final class EmptyCardCollectionBinding implements ViewBinding {
    public final DSLottieEmptyContainer emptyView;
    public final SlotsGameCardCollection cardCollection;
    public final ConstraintLayout rootView;
    public final DsNavigationBarBasic toolbar;

    /**
     * Takes views the caller has already found; nothing is looked up or null-checked here.
     */
    public EmptyCardCollectionBinding(ConstraintLayout constraintLayout, DSLottieEmptyContainer dSLottieEmptyContainer, DsNavigationBarBasic dsNavigationBarBasic, SlotsGameCardCollection slotsGameCardCollection) {
        this.rootView = constraintLayout;
        this.emptyView = dSLottieEmptyContainer;
        this.toolbar = dsNavigationBarBasic;
        this.cardCollection = slotsGameCardCollection;
    }

    @Override
    public final View getRoot() {
        // Returns the constraint layout passed at construction, which is the binding's root for
        // attaching to a parent or window.
        return rootView;
    }
}
