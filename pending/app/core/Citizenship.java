/*
 * Immutable value holding two flags, required and hidden, which go both to FlagHolder and to its
 * own public fields. Equality, hashing and the string form use exactly these two flags.
 */
package app.core;

public final class Citizenship extends FlagHolder {

    public final boolean isRequired;

    public final boolean isHidden;

    public Citizenship(boolean isRequired, boolean isHidden) {
        super(isRequired, isHidden);
        this.isRequired = isRequired;
        this.isHidden = isHidden;
    }

    @Override
    public final boolean getIsHidden() {
        return this.isHidden;
    }

    @Override
    public final boolean getIsRequired() {
        return this.isRequired;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Citizenship)) {
            return false;
        }
        Citizenship citizenship = (Citizenship) other;
        return this.isRequired == citizenship.isRequired && this.isHidden == citizenship.isHidden;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So isRequired true with
        // isHidden false hashes to 1231 * 31 + 1237 = 39398, while the swapped pair gives 1237 *
        // 31 + 1231 = 39578.
        return (Boolean.hashCode(this.isRequired) * 31) + Boolean.hashCode(this.isHidden);
    }

    @Override
    public final String toString() {
        return UiUtils.joinWithFlags("Citizenship(isRequired=", ", isHidden=", ")", this.isRequired, this.isHidden);
    }
}
