/*
 * Wraps a TemporaryToken as a TokenState with value semantics. Two holders are equal when their
 * tokens are equal, the hash is taken from the token, and the text form is Token(...).
 */
package app.core;

public final class TokenHolder implements TokenState {

    public final TemporaryToken token;

    public TokenHolder(TemporaryToken token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TokenHolder) {
            TokenHolder that = (TokenHolder) other;
            // The token is dereferenced here and in hashCode, so it is expected to be non-null.
            if (this.token.equals(that.token)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "Token(token=" + this.token + ")";
    }
}
