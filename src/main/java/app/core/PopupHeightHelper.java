/*
 * Returns PopupWindow.getMaxAvailableHeight for the given anchor, vertical offset and decor flag,
 * unchanged.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeightHelper {
    public static int getMaxHeight(PopupWindow window, View anchor, int yOffset, boolean excludeDecor) {
        return window.getMaxAvailableHeight(anchor, yOffset, excludeDecor);
    }
}
