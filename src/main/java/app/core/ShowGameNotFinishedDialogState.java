package app.core;

/**
 * Dialog event with no fields: every instance equals every other, hashCode is always
 * Boolean.hashCode(true), and toString reports show=true.
 */
public final class ShowGameNotFinishedDialogState extends DialogEvent4 {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowGameNotFinishedDialogState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "ShowGameIsNotFinishedDialog(show=true)";
    }
}
