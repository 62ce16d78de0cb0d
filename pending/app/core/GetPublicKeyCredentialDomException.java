/*
 * Credential error for a DOM failure while getting a public-key credential. Its type string is the
 * fixed credential DOM-exception prefix followed by the DOM error's a value, and it is passed with
 * the message to the parent.
 */
package app.core;

public final class GetPublicKeyCredentialDomException extends j99 {
    public static final int ERROR_TYPE;
    public static final int $stable = 0;

    static {
        ERROR_TYPE = 0;
    }

    public GetPublicKeyCredentialDomException(t domError, String errorMessage) {
        super(errorMessage, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.a));
        if("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.a).length() <= 0) {
            CoroutineErrors.fail("type must not be empty");
            throw null;
        }
    }
}
