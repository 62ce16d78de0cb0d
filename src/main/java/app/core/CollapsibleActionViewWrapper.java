/*
 * Frame that hosts a view which must implement CollapsibleActionView, and passes menu expand and
 * collapse callbacks on to it.
 */
package app.core;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements MenuActionListener {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // Throws ClassCastException if the view does not implement CollapsibleActionView.
        this.collapsibleView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onActionViewExpanded() {
        this.collapsibleView.onActionViewExpanded();
    }

    @Override
    public final void onActionViewCollapsed() {
        this.collapsibleView.onActionViewCollapsed();
    }
}
