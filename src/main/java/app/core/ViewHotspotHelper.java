package app.core;

import android.view.View;

public abstract class ViewHotspotHelper {
    public static void updateHotspot(View view, float f, float f2) {
        view.drawableHotspotChanged(f, f2);
    }
}
