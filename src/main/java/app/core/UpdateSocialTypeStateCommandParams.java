/*
 * Command parameters carrying one social type integer. Equality, hashing and the text form all
 * depend only on that field.
 */
package app.core;

public final class UpdateSocialTypeStateCommandParams implements CommandParams {
    public final int socialType;
    public UpdateSocialTypeStateCommandParams(int socialType) {
        this.socialType = socialType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSocialTypeStateCommandParams)) {
            return false;
        }
        UpdateSocialTypeStateCommandParams otherParams = (UpdateSocialTypeStateCommandParams) other;
        // Two instances are equal exactly when their socialType values match, which is consistent
        // with hashCode using the same value.
        return this.socialType == otherParams.socialType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.socialType);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.socialType, "UpdateSocialTypeStateCommandParams(socialType=", ")");
    }
}
