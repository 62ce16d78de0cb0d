/*
 * A GetCredentialError that pairs its message with a fixed androidx.credentials type string for
 * unsupported requests.
 */
package app.core;

public final class CredentialUnsupportedException extends GetCredentialError {
    public CredentialUnsupportedException(CharSequence charSequence) {
        super(charSequence, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
