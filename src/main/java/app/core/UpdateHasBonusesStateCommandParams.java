/*
 * Immutable command parameter carrying one hasBonuses flag. It has value equality, so two
 * instances with the same flag compare equal and hash alike.
 */
package app.core;

public final class UpdateHasBonusesStateCommandParams implements CommandParams {
    public final boolean hasBonuses;

    public UpdateHasBonusesStateCommandParams(boolean hasBonuses) {
        this.hasBonuses = hasBonuses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other type, and null, are never equal to this one.
        if (!(obj instanceof UpdateHasBonusesStateCommandParams)) {
            return false;
        }
        return this.hasBonuses == ((UpdateHasBonusesStateCommandParams) obj).hasBonuses;
    }

    @Override
    public final int hashCode() {
        // Hashes the flag alone, which keeps hashCode consistent with equals.
        return Boolean.hashCode(this.hasBonuses);
    }

    @Override
    public final String toString() {
        return "UpdateHasBonusesStateCommandParams(hasBonuses=" + this.hasBonuses + ")";
    }
}
