package app.core;

import android.view.View;

/**
 * Positions child views along one axis: it gets children, their start and end, and the layout's
 * offsets.
 */
public interface LayoutHelper {
    View getChildAt(int index);

    int getEndOffset();

    int getStartOffset();

    int getViewEnd(View view);

    int getViewStart(View view);
}
