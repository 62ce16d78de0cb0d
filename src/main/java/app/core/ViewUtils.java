package app.core;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * View helpers of the custom views: children are shown by adding them to their parent and hidden
 * by removing them, and laid out at the bounds the caller measured.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void layoutChild(View parent, View child, int left, int top, int right, int bottom) {
        child.layout(left, top, right, bottom);
    }

    public static void layoutView(View parent, View child, int left, int top, int right, int bottom) {
        child.layout(left, top, right, bottom);
    }

    public static boolean isChildAdded(View view) {
        return view.getParent() != null;
    }

    /** Shown: added to a parent and not gone or invisible. */
    public static boolean isVisible(View view) {
        return view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static int generateId() {
        return View.generateViewId();
    }

    /** Adds the child to the parent unless it already has a parent; at the index when one is given. */
    public static void show(ViewGroup parent, View child, Integer index) {
        if (child.getParent() != null) {
            return;
        }
        if (index != null) {
            parent.addView(child, index);
        } else {
            parent.addView(child);
        }
    }

    public static void hide(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void setBackgroundTint(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static void applyBackgroundTint(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    /** Without a stateful tint an image shows the disabled state at about half opacity. */
    public static void setImageTintEnabled(android.widget.ImageView view, boolean enabled) {
        view.setImageAlpha(enabled ? 0xFF : 0x7F);
    }

    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            FragmentScreenHelpersKt.hideKeyboard(view);
        }
    }
}
