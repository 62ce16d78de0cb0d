/*
 * Ordered collection of option values that can be written into a MessageDigest, compared and
 * looked up with fallback defaults. Equality and hashing delegate to the underlying ArrayValueMap.
 */
package app.core;

import java.security.MessageDigest;

public final class Options implements DigestUpdater {
    public final ArrayValueMap values = new ArrayValueMap(0);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (i < this.values.size) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            OptionTransformer transformer = option.transformer;
            // Encodes the key once and caches the bytes on the Option itself, so later digests of
            // any Options holding that Option reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestUpdater.CHARSET);
            }
            transformer.update(option.keyBytes, value, messageDigest);
            i++;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    public final Object getOption(Option option) {
        ValueMap map = this.values;
        // Falls back to the Option's own default `value` when this map has no entry for it. A
        // stored null is still returned as null, because containsKey is checked rather than the
        // result of get.
        return map.containsKey(option) ? map.get(option) : option.value;
    }
}
