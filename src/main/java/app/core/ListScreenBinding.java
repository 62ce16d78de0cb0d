/*
 * Holds the views of a list screen, a ConstraintLayout root with a title TextView and a
 * RecyclerView, for view-binding access.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * The parameters put the title before the recycler view, the reverse of the field order, so
     * arguments must follow the parameter list.
     */
    public ListScreenBinding(ConstraintLayout rootLayout, TextView titleView, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override // app.core.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
