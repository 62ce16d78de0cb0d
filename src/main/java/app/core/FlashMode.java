/*
 * Wraps an int flash mode value with value-based equality and keeps a list of the three instances
 * for 0, 1 and 2.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class FlashMode {
    public static final List VALUES = CollectionsKt.listOf(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
    public final int value;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FlashMode) {
            int value = ((FlashMode) o).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashUtils.formatWithInt("FlashMode(value=", this.value, ')');
    }

    /**
     * Accepts any int; equality is by value, so new FlashMode(1) equals VALUES.get(1).
     */
    public FlashMode(int value) {
        this.value = value;
    }

}
