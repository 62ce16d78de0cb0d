/*
 * An immutable UI list item that carries a social registration model, its type id and a required
 * flag, with value equality over all three.
 */
package app.core;

public final class SocialItem extends BaseUiItem {
    public final SocialRegistrationModel socialRegistrationModel;
    public final int socialTypeId;
    public final boolean isRequired;

    public SocialItem(boolean isRequired, int socialTypeId, SocialRegistrationModel socialRegistrationModel) {
        super();
        this.isRequired = isRequired;
        this.socialTypeId = socialTypeId;
        this.socialRegistrationModel = socialRegistrationModel;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash, multiplies by 31, folds in socialTypeId through
        // HashCombiner, then adds the model's hash without a further multiply.
        int result = Boolean.hashCode(this.isRequired);
        result = 31 * result;
        result = HashCombiner.combine(this.socialTypeId, result, 31);
        result += this.socialRegistrationModel.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialItem)) {
            return false;
        }
        final SocialItem that = (SocialItem) other;
        if (this.isRequired != that.isRequired) {
            return false;
        }
        if (this.socialTypeId != that.socialTypeId) {
            return false;
        }
        // The model is compared with equals and hashed directly, so a null socialRegistrationModel
        // makes equals and hashCode throw NullPointerException.
        if (!this.socialRegistrationModel.equals(that.socialRegistrationModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Social(isRequired=" + this.isRequired + ", socialTypeId=" + this.socialTypeId + ", socialRegistrationModel=" + this.socialRegistrationModel + ')';
    }
}
