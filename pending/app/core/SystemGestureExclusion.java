/*
 * Marks a full rectangle from (0, 0) to (i, i2) as the owner's only system gesture exclusion area.
 */
package app.core;

import android.graphics.Rect;

public class SystemGestureExclusion extends ViewTextHelper {
    @Override // app.core.ViewTextHelper
    public final void onCounted(BackDispatcherOwner backDispatcherOwner, int i, int i2) {
        Rect rect = new Rect(0, 0, i, i2);
        backDispatcherOwner.setSystemGestureExclusionRects(CollectionUtils.asList(new Rect[]{rect}));
    }
}
