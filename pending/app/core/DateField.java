/*
 * Value class for a date form field: required and hidden flags, passed to FlagHolder and also kept
 * here, plus a minimum age string. a() returns the hidden flag and b() the required flag, while
 * equals, hashCode and toString all use the three values.
 */
package app.core;

public final class DateField extends FlagHolder {

    public final boolean isRequired;
    public final boolean isHidden;
    public final String minAge;

    public DateField(String str, boolean z, boolean z2) {
        super(z, z2);
        this.isRequired = z;
        this.isHidden = z2;
        // minAge must not be null, since equals and hashCode call methods on it.
        this.minAge = str;
    }

    @Override
    public final boolean a() {
        return this.isHidden;
    }

    @Override
    public final boolean b() {
        return this.isRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DateField) && this.isRequired == ((DateField) obj).isRequired && this.isHidden == ((DateField) obj).isHidden && this.minAge.equals(((DateField) obj).minAge);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The required flag's Boolean hash (1231 for true, 1237 for false) is multiplied by 31 and
        // mixed with the hidden flag, and the minAge hash is added last.
        return this.minAge.hashCode() + Strings2.mixBoolean(Boolean.hashCode(this.isRequired) * 31, 31, this.isHidden);
    }

    @Override
    public final String toString() {
        boolean z = this.isRequired;
        boolean z2 = this.isHidden;
        String str = this.minAge;
        // Labels and both flags go to HashCombiner in field order; minAge and the closing
        // parenthesis are appended after.
        StringBuilder builder = HashCombiner.startTwoFlags("Date(isRequired=", ", isHidden=", ", minAge=", z, z2);
        return Strings2.appendClosing(builder, str, ")");
    }
}
