/*
 * First-name field state with a required flag and a hidden flag, passed to the base class and also
 * kept here; isEnabled returns isRequired and isVisible returns isHidden.
 */
package app.core;

public final class NameFieldState extends FlagHolder {

    public final boolean isRequired;
    public final boolean isHidden;

    public NameFieldState(boolean required, boolean hidden) {
        super(required, hidden);

        this.isRequired = required;
        this.isHidden = hidden;
    }

    @Override
    public final boolean isVisible() {
        return this.isHidden;
    }

    @Override
    public final boolean isEnabled() {
        return this.isRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NameFieldState)) {
            return false;
        }

        NameFieldState state = (NameFieldState) obj;

        if (this.isRequired != state.isRequired) {
            return false;
        }

        return this.isHidden == state.isHidden;
    }

    @Override
    public final int hashCode() {
        // Combined with a factor of 31; with both flags true the result is 1231 * 31 + 1231 =
        // 39392.
        return Boolean.hashCode(this.isHidden) + (Boolean.hashCode(this.isRequired) * 31);
    }

    @Override
    public final String toString() {
        return UiUtils.joinWithFlags("FirstName(isRequired=", ", isHidden=", ")", this.isRequired, this.isHidden);
    }
}
