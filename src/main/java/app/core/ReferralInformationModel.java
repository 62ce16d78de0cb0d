/*
 * Holds four referral strings with value equality over all four fields. equals, hashCode and
 * toString all dereference each field, so null fields throw.
 */
package app.core;

public final class ReferralInformationModel {
    public final String referralTag;
    public final String postBack;
    public final String qTag;
    public final String mediaSourceId;

    public ReferralInformationModel(String referralTag, String postBack, String qTag, String mediaSourceId) {
        this.referralTag = referralTag;
        this.postBack = postBack;
        this.qTag = qTag;
        this.mediaSourceId = mediaSourceId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof ReferralInformationModel)) {
            return false;
        }

        ReferralInformationModel referralInformationModel = (ReferralInformationModel)o;
        // All four fields must match by string equality, compared in declaration order; the first
        // mismatch ends the check.
        return this.referralTag.equals(referralInformationModel.referralTag) && this.postBack.equals(referralInformationModel.postBack) && this.qTag.equals(referralInformationModel.qTag) && this.mediaSourceId.equals(referralInformationModel.mediaSourceId);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with 31 (0x1F) as the multiplier, so equal
        // objects produce equal hashes.
        return HashUtils.combine(HashUtils.combine(this.referralTag.hashCode() * 0x1F, 0x1F, this.postBack), 0x1F, this.qTag) + this.mediaSourceId.hashCode();
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order inside ReferralInformationModel( ... ).
        StringBuilder stringBuilder = StringBuilders.newBuilder("ReferralInformationModel(referralTag=", this.referralTag, ", postBack=", this.postBack, ", qTag=");
        return ImageSrcAppender.appendFields(stringBuilder, this.qTag, ", mediaSourceId=", this.mediaSourceId, ")").toString();
    }
}
