/*
 * Holds a named option with a value and a transformer, identified by key alone. equals and
 * hashCode compare only the key, so two options with the same key but different values are equal.
 */
package app.core;

import android.text.TextUtils;

public final class Option {
    public static final FormatHelper DEFAULT_TRANSFORMER = new FormatHelper(24);
    public final String key;
    public volatile byte[] keyBytes;
    public final OptionTransformer transformer;
    public final Object value;

    public Option(String str, Object obj, OptionTransformer optionTransformer) {
        // TextUtils.isEmpty is true for both null and "". Such keys never produce an instance,
        // because throw null raises NullPointerException if CoroutineErrors.fail returns.
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.value = obj;
            this.transformer = optionTransformer;
            return;
        }
        CoroutineErrors.fail("Must not be null or empty");
        throw null;
    }

    /**
     * The argument order is value first and key second; the option gets the shared
     * DEFAULT_TRANSFORMER.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, DEFAULT_TRANSFORMER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceKeyMapper.join(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
