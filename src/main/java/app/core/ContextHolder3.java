/*
 * Holds an Android Context; passing null throws NullPointerException at construction.
 */
package app.core;

import android.content.Context;

public final class ContextHolder3 {
    public final Context context;

    public ContextHolder3(Context context) {
        context.getClass();
        this.context = context;
    }
}
