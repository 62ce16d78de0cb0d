/*
 * Value key pairing a key spec with a boolean source flag; two keys are equal only when both parts
 * match.
 */
package app.core;

public final class SourceFlagKey {
    public final KeySpec key;
    public final boolean source;

    public SourceFlagKey(KeySpec key, boolean source) {
        this.key = key;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SourceFlagKey) {
            SourceFlagKey sourceFlagKey = (SourceFlagKey) obj;
            if (sourceFlagKey.key.equals(this.key) && sourceFlagKey.source == this.source) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key's hash with the constant 1000003 and XORs in the flag's hash, so keys that
        // are equal have equal hashes.
        return Boolean.valueOf(this.source).hashCode() ^ ((this.key.hashCode() ^ 1000003) * 1000003);
    }
}
