/*
 * Immutable value pairing a description with an email address; equality and hashing both use the
 * two fields.
 */
package app.core;

public final class EmailCommand implements BaseCommandInterface {

    public final String description;

    public final String email;

    /**
     * Two instances are equal when both fields are equal; the identity check returns true for the
     * same object without comparing fields, and a null field on the receiver throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmailCommand)) {
                return false;
            }
            EmailCommand emailCommand = (EmailCommand) obj;
            if (!this.description.equals(emailCommand.description)) {
                return false;
            }
            if (!this.email.equals(emailCommand.email)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes description hash * 31 + email hash, so equal objects hash equally; hashes 2 and
        // 5 give 2 * 31 + 5 = 67.
        return this.email.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return com.appsflyer.internal.e.b("GetEmailForce(description=", this.description, ", email=", this.email, ")");
    }

    public EmailCommand(String description, String email) {
        this.description = description;
        this.email = email;
    }
}
