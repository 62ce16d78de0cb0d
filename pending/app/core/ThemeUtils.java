/*
 * Resolves colors and checks attributes against a Context's current theme. getThemeAttrColor and
 * getThemeAttrColorStateList resolve one attribute through the one-slot TMP_ARRAY and recycle the
 * TypedArray in a finally block. getDisabledThemeAttrColor builds on both: it takes the
 * disabled-state color from a stateful list, or else fades the plain color by the theme's
 * disabledAlpha. checkAppCompatTheme only logs when its attribute is missing.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    /**
     * Holds one TypedValue per thread, created lazily in getDisabledThemeAttrColor and reused on
     * later calls.
     */
    public static final ThreadLocal tlsTypedValue = new ThreadLocal<>();
    /**
     * A negative attribute id means state_enabled is false, which matches a disabled view.
     */
    public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * One-slot array used as the attrs argument; each call overwrites slot 0 before
     * obtainStyledAttributes.
     */
    public static final int[] TMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(ThemeAttrs.APP_COMPAT_THEME);

        try {
            // Logs instead of throwing, so the method returns normally even when the attribute is
            // absent.
            if (!array.hasValue(117)) {
                StringBuilder message = new StringBuilder();
                message.append("View ");
                message.append(view.getClass());
                message.append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
                Log.e("ThemeUtils", message.toString());
            }
        } finally {
            array.recycle();
        }

    }

    public static int getDisabledThemeAttrColor(int attr, Context context) {
        ColorStateList list = getThemeAttrColorStateList(attr, context);
        // For a stateful list, returns the disabled-state color and falls back to the list's
        // default color when no state matches.
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        } else {
            ThreadLocal cache = tlsTypedValue;
            TypedValue value = (TypedValue)cache.get();
            if (value == null) {
                value = new TypedValue();
                cache.set(value);
            }

            // Example: with disabledAlpha 0.5 and an opaque color whose alpha is 255, round(127.5)
            // gives 128; the RGB channels stay unchanged.
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
            float alpha = value.getFloat();
            int color = getThemeAttrColor(attr, context);
            return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha));
        }
    }

    public static int getThemeAttrColor(int attr, Context context) {
        int[] attrs = TMP_ARRAY;
        attrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, attrs);

        try {
            // Returns 0 when the attribute has no color value.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(int attr, Context context) {
        int[] attrs = TMP_ARRAY;
        attrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, attrs);

        try {
            if (array.hasValue(0)) {
                int resourceId = array.getResourceId(0, 0);
                // A resource id of 0 means there is no resource reference, so a raw color drops to
                // getColorStateList, which yields null when the attribute is undefined.
                if (resourceId != 0) {
                    ColorStateList list = AttributeUtils.loadColorStateList(resourceId, context);
                    if (list != null) {
                        return list;
                    }
                }
            }

            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }
}
