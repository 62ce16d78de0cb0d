/*
 * A dialog message with no fields, so all instances are equal and share one fixed hash code and
 * string.
 */
package app.core;

public final class ShowTestSectionDialogAction implements DialogMessage {

    @Override
    public final boolean equals(final Object o) {
        return this == o ||
                o instanceof ShowTestSectionDialogAction;
    }

    @Override
    public final int hashCode() {
        return -1976336075;
    }

    @Override
    public final String toString() {
        return "ShowTestSectionDialog(requestKey=REQUEST_USER_PASS_KEY)";
    }

}
