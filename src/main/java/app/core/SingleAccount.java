/*
 * An AccountSelection holding one TemporaryToken. Equality, hash and text all delegate to that
 * token, so two instances with equal tokens are equal, and a null token makes equals and hashCode
 * throw.
 */
package app.core;

public final class SingleAccount implements AccountSelection {
    public final TemporaryToken temporaryToken;

    public SingleAccount(TemporaryToken temporaryToken) {
        this.temporaryToken = temporaryToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleAccount) {
                return this.temporaryToken.equals(((SingleAccount) obj).temporaryToken);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.temporaryToken.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleAccount(temporaryToken=" + this.temporaryToken + ")";
    }
}
