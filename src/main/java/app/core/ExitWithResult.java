/*
 * ExitResult value carrying a RegistrationChoice; equality, hash and string form all derive from
 * that item alone.
 */
package app.core;

public final class ExitWithResult implements ExitResult {
    public final RegistrationChoice item;

    public ExitWithResult(RegistrationChoice item) {
        this.item = item;
    }

    /**
     * Identity returns true at once; otherwise equality needs another ExitWithResult with an equal
     * item, and a null item here throws NullPointerException, as it does in hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExitWithResult) {
                ExitWithResult that = (ExitWithResult)other;
                if (this.item.equals(that.item)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.item.hashCode();
    }

    public String toString() {
        return "ExitWithResult(item=" + this.item + ")";
    }
}
