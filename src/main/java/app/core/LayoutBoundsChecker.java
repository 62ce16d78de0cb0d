/*
 * One shared instance that reports whether a view draws its layout bounds, by calling
 * View.isShowingLayoutBounds.
 */
package app.core;

import android.view.View;

public final class LayoutBoundsChecker {
    public static final LayoutBoundsChecker instance = new LayoutBoundsChecker();

    public final boolean isLayoutBoundsShowing(View view) {
        return view.isShowingLayoutBounds();
    }
}
