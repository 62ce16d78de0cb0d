/*
 * Gives float start and end anchors for a view inside a ViewGroup.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAnchorCalculator {
    float getEndAnchor(ViewGroup viewGroup, View view);

    float getStartAnchor(ViewGroup viewGroup, View view);
}
