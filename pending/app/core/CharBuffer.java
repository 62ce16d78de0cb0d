/*
 * Growable char storage: chars holds the data with spare room, length counts the used part, and
 * build returns a trimmed copy.
 */
package app.core;

import java.util.Arrays;

public final class CharBuffer extends PrimitiveBuffer {
    public char[] chars;
    public int length;
    @Override
    public final Object build() {
        return Arrays.copyOf(this.chars, this.length);
    }

    @Override
    public final void ensureCapacity(final int required) {
        final char[] chars = this.chars;
        if (chars.length < required) {
            int n;
            // The array grows to double its current size or to required if that is larger. For
            // example, 4 slots with 10 required gives 10, and 4 slots with 6 required gives 8.
            if ((n = chars.length * 2) < required) {
                n = required;
            }
            this.chars = Arrays.copyOf(chars, n);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
