/*
 * Null-checks the window and sets the cutout mode of its current layout attributes to 1 through
 * CoroutineLogger.
 */
package app.core;

import android.view.Window;

public class WindowAttributesHelper extends WindowConfigurator {

    @Override
    public void applyWindowAttributes(Window window) {
        window.getClass();
        CoroutineLogger.setCutoutMode(window.getAttributes(), 1);
    }
}
