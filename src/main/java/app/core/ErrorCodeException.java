/*
 * An IOException that carries an integer code given at construction. It sets no message of its
 * own.
 */
package app.core;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }
}
