/*
 * Snackbar event with a title and a type, compared by value. Two events are equal when both fields
 * are equal. The hash is the title's hash times 31 plus the type's hash, which matches equals.
 */
package app.core;

public final class ShowSnackBar implements SnackBarEvent {
    public final String title;
    public final SnackbarType type;

    public ShowSnackBar(String title, SnackbarType type) {
        this.title = title;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowSnackBar) {
                ShowSnackBar other = (ShowSnackBar) obj;
                // Both fields are dereferenced, so a null title or type throws here and in
                // hashCode.
                return this.title.equals(other.title) && this.type.equals(other.type);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.type.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return "ShowSnackBar(title=" + this.title + ", type=" + this.type + ")";
    }
}
