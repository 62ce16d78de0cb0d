/*
 * Exception carrying an integer code. The message-only constructor sets the code to -1; the others
 * take the code given, and one of them also chains a cause.
 */
package app.core;

public final class ErrorWithCode extends MessageException {
    public final int code;

    public ErrorWithCode(String message) {
        super(message);
        this.code = -1;
    }

    public ErrorWithCode(int code, String message, ErrorWithCode cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * The second int argument is ignored, so the result is the same as the two-argument form.
     */
    public ErrorWithCode(int code, int unusedFlag, String message) {
        super(message);
        this.code = code;
    }

    public ErrorWithCode(int code, String message) {
        super(message);
        this.code = code;
    }
}
