/*
 * A login-screen action carrying one string, with equality and hashing based only on that string.
 */
package app.core;

public final class CopyLoginPassword implements LoginScreenAction {

    public final String parsedLoginPassword;

    public CopyLoginPassword(String parsedLoginPassword) {
        this.parsedLoginPassword = parsedLoginPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null parsedLoginPassword makes hashCode, and equals against another instance, throw
        // NullPointerException, because neither checks it.
        return (obj instanceof CopyLoginPassword) && this.parsedLoginPassword.equals(((CopyLoginPassword) obj).parsedLoginPassword);
    }

    @Override
    public final int hashCode() {
        return this.parsedLoginPassword.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.join("CopyLoginPassword(parsedLoginPassword=", this.parsedLoginPassword, ")");
    }
}
