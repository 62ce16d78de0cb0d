/*
 * Supplies either the stored list or its third element, depending on mode.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IndexedListSupplier implements Function0 {
    public final List items;
    public final int mode;

    public IndexedListSupplier(final int mode, final List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final List items = this.items;
        switch (mode) {
            default: {
                return items;
            }
            case 0: {
                // Mode 0 needs at least three items with an Integer at index 2; otherwise get or
                // the cast throws.
                final Object value = items.get(2);
                return (Integer)value;
            }
        }
    }
}
