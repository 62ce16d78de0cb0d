package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The drawable resource {@code id} for the context's theme (vector drawables included). */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(int id, Context context) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static Drawable loadDrawable(int id, Context context) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static Drawable getCompatDrawable(int id, Context context) {
        return AppCompatResources.getDrawable(context, id);
    }
}
