/*
 * Holds one Context and fails at construction with a NullPointerException if it is null.
 */
package app.core;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        context.getClass();
        this.context = context;
    }
}
