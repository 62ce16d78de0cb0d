package app.core;

import android.widget.AbsListView;

/** Reads and writes whether the selected child view of an {@link AbsListView} is enabled. */
public abstract class SelectedChildViewAccess {

    /**
     * Forwards to the list view's own selected-child flag with no extra state.
     */
    public static boolean isSelectedChildEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }

    /**
     * Writes the flag straight onto the view; the view decides when it takes effect.
     */
    public static void setSelectedChildEnabled(AbsListView view, boolean selectedChildEnabled) {
        view.setSelectedChildViewEnabled(selectedChildEnabled);
    }

}
