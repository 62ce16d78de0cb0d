/*
 * Password-input error state carrying a single message resource id. Two instances are equal
 * exactly when their ids match, and toString renders the id through StringFormatter.format.
 */
package app.core;

public final class ErrorInputPassword implements ErrorState {
    public final int resId;

    public ErrorInputPassword(int i) {
        this.resId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInputPassword)) {
            return false;
        }
        return this.resId == ((ErrorInputPassword) obj).resId;
    }

    public int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public String toString() {
        return StringFormatter.format(this.resId, "ErrorInputPassword(message=", ")");
    }
}
