/*
 * Builds a MultiTypeWrapper around a Context. Kind 1 builds it directly, and kind 0 delegates to
 * an inner kind-1 factory.
 */
package app.core;

import android.content.Context;

public final class ContextFactory {
    public final int kind;
    public final Object source;

    public ContextFactory(Context context) {
        this.kind = 1;
        this.source = context;
    }

    public final MultiTypeWrapper create() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((ContextFactory) obj).create();
            default:
                return new MultiTypeWrapper(new ObjectHolder(new ContextSource((Context) obj), 9), 13);
        }
    }

    /**
     * snackbarStyle is only null-checked; the Context is kept in a fresh kind-1 factory.
     */
    public ContextFactory(SnackbarStyle snackbarStyle, Context context) {
        this.kind = 0;
        snackbarStyle.getClass();
        context.getClass();
        this.source = new ContextFactory(context);
    }
}
