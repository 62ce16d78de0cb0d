/*
 * Resolves theme attributes to raw data or resource ids, and builds a two-state ColorStateList.
 * Both resolve helpers go through resolveThemeAttribute, which writes into one shared static
 * TypedValue, so each result is read out before the next call overwrites it.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;

public abstract class AttrResolver {
    public static final TypedValue attributeValue = new TypedValue();

    public static final int resolveThemeAttribute(Context context, int attr, boolean returnResourceId, Resources.Theme theme) {
        context.getClass();
        theme.getClass();
        TypedValue typedValue = attributeValue;
        // The true argument follows references until a final value is reached.
        theme.resolveAttribute(attr, typedValue, true);
        return returnResourceId ? typedValue.resourceId : typedValue.data;
    }

    public static int getThemeAttrData(int attr, Context context) {
        Resources.Theme theme = context.getTheme();
        theme.getClass();
        context.getClass();
        return resolveThemeAttribute(context, attr, false, theme);
    }

    public static int getThemeAttrResourceId(Context context, int attr, int index) {
        Resources.Theme theme = context.getTheme();
        theme.getClass();
        return resolveThemeAttribute(context, attr, true, theme);
    }

    /**
     * The selected state maps to colorActivated, and the empty spec matches every other state, so
     * it must come last; a null argument throws NullPointerException on unboxing.
     */
    public static final ColorStateList createColorStateList(Integer color, Integer colorActivated) {
        int[][] states = {new int[]{android.R.attr.state_selected}, new int[0]};
        int[] colors = new int[2];
        colors[0] = colorActivated;
        colors[1] = color;
        return new ColorStateList(states, colors);
    }
}
