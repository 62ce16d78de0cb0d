/*
 * A PopupWindow subclass that only passes the four-argument constructor (context, attributes,
 * default style attribute and style resource) on to PopupWindow.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class SizedPopupWindow extends PopupWindow {
    public SizedPopupWindow(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
    }
}
