/*
 * Immutable pair of a captcha id and the hash found for it. Equality, hashing and printing all use
 * both fields.
 */
package app.core;

public final class PowWrapper {
    public final String captchaId;
    public final String foundedHash;

    public PowWrapper(String captchaId, String foundedHash) {
        this.captchaId = captchaId;
        this.foundedHash = foundedHash;
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PowWrapper) {
                PowWrapper other = (PowWrapper) o;
                if (this.captchaId.equals(other.captchaId) && this.foundedHash.equals(other.foundedHash)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * captchaId hash + foundedHash hash. Both fields must be non-null, or
        // equals and hashCode throw NullPointerException.
        return this.foundedHash.hashCode() + this.captchaId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PowWrapper(captchaId=" + this.captchaId + ", foundedHash=" + this.foundedHash + ")";
    }

}
