package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The descendant of {@code root} with the id, or null. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
