/*
 * Runtime exception that carries an ApiError2. Its message sits in its own field, which getMessage
 * returns, because the superclass is given none.
 */
package app.core;

public final class WrappedException3 extends RuntimeException implements ApiException3 {
    public final String message;
    public final ApiError2 details;

    public WrappedException3(String message, ApiError2 details) {
        this.message = message;
        this.details = details;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
