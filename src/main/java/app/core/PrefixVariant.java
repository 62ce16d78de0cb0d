/*
 * Three shared labelled constants. There is no equals override, so instances compare by identity,
 * and toString returns the label.
 */
package app.core;

public final class PrefixVariant {
    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");
    public final String label;

    public PrefixVariant(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
