/*
 * Value holder for an unregistration guid and secret, compared and hashed by both strings.
 */
package app.core;

public final class UnregisterResult {
    public final String guid;
    public final String secret;

    public UnregisterResult(String guid, String secret) {
        this.guid = guid;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnregisterResult) {
                UnregisterResult other = (UnregisterResult) obj;
                // Both of this object's fields are dereferenced, so a null guid or secret here
                // throws a NullPointerException.
                if (this.guid.equals(other.guid) && this.secret.equals(other.secret)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31: the guid hash times 31, plus the secret hash.
        int i = this.guid.hashCode() * 31;
        return this.secret.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "UnregisterResult(unregistrationGuid=" + this.guid + ", secret=" + this.secret + ")";
    }
}
