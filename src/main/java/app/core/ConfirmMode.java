/*
 * Lists three confirmation modes, each carrying a long flag value, and caches a set holding all of
 * them.
 */
package app.core;

import java.util.EnumSet;

public enum ConfirmMode {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    public static final EnumSet allValues;
    public final long flagValue;

    static {
        EnumSet allOf = EnumSet.allOf(ConfirmMode.class);
        allValues = allOf;
    }

    ConfirmMode(long flagValue) {
        this.flagValue = flagValue;
    }
}
