/*
 * Base for objects that receive a drawable; onLoadStart is a no-op unless overridden.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {

    public VectorHolder request;

    public void onLoadStart(Drawable drawable) {
    }

    public abstract void setDrawable(Drawable drawable);
}
