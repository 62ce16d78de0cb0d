/*
 * View binding for a layout whose root is itself a RecyclerView, so root and recyclerView hold the
 * same object.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xslots.client.R;

public final class TournamentMainInfoListBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public TournamentMainInfoListBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static TournamentMainInfoListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false: the parent only supplies layout parameters, and the caller adds
        // the view.
        View inflate = layoutInflater.inflate(R.layout.item_tournament_main_info_list, viewGroup, false);
        if (inflate != null) {
            // Assumes the layout's root element is a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) inflate;
            return new TournamentMainInfoListBinding(recyclerView, recyclerView);
        }
        // If inflation gives no view, this is reported and null is returned, so callers must
        // handle null.
        ViewErrorReporter.report("rootView");
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
