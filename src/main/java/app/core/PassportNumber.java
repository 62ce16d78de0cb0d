/*
 * Value type for a passport number field that also records whether the field is required, with
 * equality and hash computed over both properties.
 */
package app.core;

public final class PassportNumber extends DocumentField {
    public final boolean isRequired;

    public final String number;

    public PassportNumber(String number, boolean isRequired) {
        this.isRequired = isRequired;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PassportNumber) {
            PassportNumber passportNumber = (PassportNumber) obj;
            if (this.isRequired == passportNumber.isRequired && this.number.equals(passportNumber.number)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a required number hashes to
        // 38161 plus number.hashCode(); a null number makes hashCode and equals throw
        // NullPointerException.
        int requiredHash = Boolean.hashCode(this.isRequired) * 31;
        return this.number.hashCode() + requiredHash;
    }

    @Override
    public final String toString() {
        return "PassportNumber(isRequired=" + this.isRequired + ", number=" + this.number + ")";
    }
}
