/*
 * Reports an Activity's window bounds as a Rect; DEFAULT is WindowBoundsDefaults.INSTANCE.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    public static final WindowBoundsDefaults DEFAULT = WindowBoundsDefaults.INSTANCE;

    Rect getWindowBounds(Activity activity);
}
