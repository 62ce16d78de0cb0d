/*
 * Immutable dialog model pairing a styled message with a reset key string; equals, hashCode and
 * toString all use both fields.
 */
package app.core;

import android.text.SpannableString;

public final class AuthenticationEnabledDialogModel implements TextDialogModel {
    public final SpannableString message;
    public final String resetHashSecretKey;

    public AuthenticationEnabledDialogModel(
            SpannableString message,
            String resetHashSecretKey
    ) {
        this.message = message;
        this.resetHashSecretKey = resetHashSecretKey;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise the other object must be of this
        // class, with an equal message and an equal key.
        if (this != obj) {
            return (obj instanceof AuthenticationEnabledDialogModel)
                    && this.message
                    .equals(((AuthenticationEnabledDialogModel) obj).message)
                    && this.resetHashSecretKey
                    .equals(((AuthenticationEnabledDialogModel) obj).resetHashSecretKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since hashCode and equals dereference them; the hash
        // combines them as message * 31 + key, over the same fields equals compares.
        return this.message.hashCode() * 31
                + this.resetHashSecretKey.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthenticationEnabledDialog(message="
                + this.message
                + ", resetHashSecretKey="
                + this.resetHashSecretKey
                + ")";
    }
}
