/*
 * Pairs a string tag with a weak reference to a view, so holding a ViewTag does not keep the view
 * alive. getView returns null once the view has been garbage collected.
 */
package app.core;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewTag {
    public final String tag;
    public final WeakReference viewRef;

    public ViewTag(View view, String tag) {
        // A null view is rejected with NullPointerException.
        view.getClass();
        this.viewRef = new WeakReference<>(view);
        this.tag = tag;
    }

    public final View getView() {
        Reference reference = this.viewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }
}
