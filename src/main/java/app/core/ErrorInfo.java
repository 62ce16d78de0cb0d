/*
 * Error state value that pairs a class with a message and is compared by both fields.
 */
package app.core;

public final class ErrorInfo implements ErrorState4 {

    public final Class clazz;
    public final String errorMessage;

    public ErrorInfo(Class clazz, String errorMessage) {
        this.clazz = clazz;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorInfo) {
                final ErrorInfo row = (ErrorInfo) obj;
                // Both fields are dereferenced here and in hashCode, so they must be non-null for
                // equality and hashing to work.
                if (clazz.equals(row.clazz) && errorMessage.equals(row.errorMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals 31 times the class hash plus the message hash, so equal instances hash
        // alike.
        return errorMessage.hashCode() + clazz.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Error(clazz=" + clazz + ", errorMessage=" + errorMessage + ")";
    }

}
