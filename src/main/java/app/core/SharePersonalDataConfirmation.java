/*
 * Holds two booleans, isRequired and isHidden, passes them to FlagHolder, and exposes them through
 * its overrides. Equality, hashing and toString are built from both fields.
 */
package app.core;

public final class SharePersonalDataConfirmation extends FlagHolder {
    public final boolean isRequired;
    public final boolean isHidden;

    public SharePersonalDataConfirmation(boolean isRequired, boolean isHidden) {
        super(isRequired, isHidden);
        this.isRequired = isRequired;
        this.isHidden = isHidden;
    }

    @Override // app.core.FlagHolder
    public final boolean isVisible() {
        // This returns isHidden unchanged, with no negation.
        return this.isHidden;
    }

    @Override // app.core.FlagHolder
    public final boolean isEnabled() {
        return this.isRequired;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePersonalDataConfirmation)) {
            return false;
        }
        SharePersonalDataConfirmation sharePersonalDataConfirmation = (SharePersonalDataConfirmation) obj;
        // Two instances are equal only when both flags match, so equality agrees with hashCode
        // below.
        if (this.isRequired != sharePersonalDataConfirmation.isRequired) {
            return false;
        }
        return this.isHidden == sharePersonalDataConfirmation.isHidden;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the isRequired hash plus the isHidden hash. For example,
        // isRequired=true and isHidden=false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.isHidden) + (Boolean.hashCode(this.isRequired) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return UiUtils.joinWithFlags("SharePersonalDataConfirmation(isRequired=", ", isHidden=", ")", this.isRequired, this.isHidden);
    }
}
