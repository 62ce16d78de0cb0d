/*
 * Declares two operations: adding a view to a given ViewGroup and setting a visibility value.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public interface ViewSlot {
    void addView(ViewGroup group, View view);

    void setVisibility(int visibility);
}
