/*
 * Immutable UI model for one verification option, with equals, hashCode and toString built from
 * its seven fields.
 */
package app.core;

public final class VerificationOptionUiModel implements UiModel {
    public final String description;
    public final String imageUrl;
    public final boolean needTintImage;
    public final String name;
    public final String subName;
    public final VerificationType type;
    public final String url;

    public VerificationOptionUiModel(VerificationType type, String name, String subName, String imageUrl, boolean needTintImage, String description, String url) {
        this.type = type;
        this.name = name;
        this.subName = subName;
        this.imageUrl = imageUrl;
        this.needTintImage = needTintImage;
        this.description = description;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise, only another VerificationOptionUiModel whose
        // fields all match is equal.
        if (this != obj) {
            if (obj instanceof VerificationOptionUiModel) {
                VerificationOptionUiModel verificationOptionUiModel = (VerificationOptionUiModel) obj;
                // type is compared by reference and the other six fields by value. The String
                // fields are dereferenced on this object, so each must be non-null or equals
                // throws.
                if (this.type == verificationOptionUiModel.type && this.name.equals(verificationOptionUiModel.name) && this.subName.equals(verificationOptionUiModel.subName) && this.imageUrl.equals(verificationOptionUiModel.imageUrl) && this.needTintImage == verificationOptionUiModel.needTintImage && this.description.equals(verificationOptionUiModel.description) && this.url.equals(verificationOptionUiModel.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: type's hash times 31, then name, subName, imageUrl,
        // needTintImage and description folded in through the helpers, and url's hash added last.
        // It covers the same fields that equals compares.
        return this.url.hashCode() + HashUtils.combine(ResourceKeyMapper.hashBoolean(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.type.hashCode() * 31, 31, this.name), 31, this.subName), 31, this.imageUrl), 31, this.needTintImage), 31, this.description);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerificationOptionUiModel(type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", subName=");
        // The label strings passed to the helpers continue the constructor's field order:
        // imageUrl, needTintImage, description, then url before the closing parenthesis.
        ImageSrcAppender.appendFields(sb, this.subName, ", imageUrl=", this.imageUrl, ", needTintImage=");
        DataClassHelpers.appendBooleanAndString(", description=", this.description, ", url=", sb, this.needTintImage);
        return ResourceKeyMapper.closeWith(sb, this.url, ")");
    }
}
