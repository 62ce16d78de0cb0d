/*
 * Passport number field settings, holding whether the field is required and whether it is hidden.
 * Both values go to FlagHolder and are also kept in this class's own fields, and equality compares
 * the pair.
 */
package app.core;

public final class PassportNumberConfig extends FlagHolder {
    public final boolean isHidden;
    public final boolean isRequired;

    /**
     * The first argument is isRequired and the second is isHidden; the superclass receives them in
     * the same order.
     */
    public PassportNumberConfig(boolean z, boolean z2) {
        super(z, z2);
        this.isRequired = z;
        this.isHidden = z2;
    }

    @Override
    public final boolean isHidden() {
        return this.isHidden;
    }

    @Override
    public final boolean isRequired() {
        return this.isRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassportNumberConfig)) {
            return false;
        }
        PassportNumberConfig passportNumberConfig = (PassportNumberConfig) obj;
        return this.isRequired == passportNumberConfig.isRequired && this.isHidden == passportNumberConfig.isHidden;
    }

    @Override
    public final int hashCode() {
        // Hash with multiplier 31: required true and hidden false give 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isHidden) + (Boolean.hashCode(this.isRequired) * 31);
    }

    @Override
    public final String toString() {
        return BundleHelper.joinFlags("PassportNumber(isRequired=", ", isHidden=", ")", this.isRequired, this.isHidden);
    }
}
