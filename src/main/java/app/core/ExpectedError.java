/*
 * Error value carrying a message and a numeric code, with equality and hashing over both.
 */
package app.core;

public final class ExpectedError implements ResultError {
    public final String message;
    public final int errorCode;

    public ExpectedError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExpectedError) {
                // message must be non-null, as equals and hashCode call its methods directly.
                return this.message.equals(((ExpectedError) obj).message) && this.errorCode == ((ExpectedError) obj).errorCode;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For message "a" (hash 97) and code 5 the hash is 97 * 31 + 5 = 3012.
        return Integer.hashCode(this.errorCode) + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.buildString("ExpectedError(message=", this.message, ", errorCode=", this.errorCode, ")");
    }
}
