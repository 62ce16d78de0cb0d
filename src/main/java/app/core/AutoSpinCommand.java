/*
 * Immutable command carrying an AutospinMode, with equality and hash code based only on that mode.
 */
package app.core;

public final class AutoSpinCommand extends AbstractEventBase {
    public final AutospinMode amount;

    public AutoSpinCommand(AutospinMode autospinMode) {
        // A null mode is rejected at construction, so hashCode can call amount.hashCode without a
        // null check.
        autospinMode.getClass();
        this.amount = autospinMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoSpinCommand)) {
            return false;
        }
        // Modes are compared by reference, not with equals.
        return this.amount == ((AutoSpinCommand) obj).amount;
    }

    @Override
    public final int hashCode() {
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        return "AutoSpinValueCommand(amount=" + this.amount + ")";
    }
}
