/*
 * View binding that holds a frame layout root together with an empty-state container and a
 * recycler view. All three are passed in and fixed at construction.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView;

public final class EmptyStateBinding implements ViewBinding {
    public final FrameLayout root;
    public final DSLottieEmptyContainer emptyContainer;
    public final OptimizedScrollRecyclerView recyclerView;

    public EmptyStateBinding(FrameLayout root, DSLottieEmptyContainer emptyContainer, OptimizedScrollRecyclerView recyclerView) {
        this.root = root;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Returns the frame layout passed to the constructor, which satisfies the ViewBinding
        // contract.
        return this.root;
    }
}
