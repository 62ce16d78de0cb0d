/*
 * Passes a touch point on to the view's drawableHotspotChanged.
 */
package app.core;

import android.view.View;

public abstract class ViewHotspotHelper {
    public static void updateHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
