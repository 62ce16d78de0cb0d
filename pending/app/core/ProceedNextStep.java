/*
 * Step action carrying one email flag. Two instances are equal, and have the same hash code,
 * exactly when their flags match.
 */
package app.core;

public final class ProceedNextStep implements StepAction {
    public final boolean email;

    public ProceedNextStep(boolean email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProceedNextStep)) {
            return false;
        }
        return this.email == ((ProceedNextStep) other).email;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.email);
    }

    @Override
    public String toString() {
        // The flag is passed as the last argument, after both text pieces of the label.
        return TextBuilders.concat("ProceedNextStep(email=", ")", this.email);
    }
}
