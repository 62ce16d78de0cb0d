/*
 * Image source backed by one drawable, held as given.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableIcon implements ImageSource {
    public final Drawable drawable;

    public DrawableIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
