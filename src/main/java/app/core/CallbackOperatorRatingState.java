/*
 * Immutable value for a rating form: stars, comment text and whether to ask before leaving without
 * saving. copy builds a changed instance with a bit mask choosing which fields keep their old
 * values, and equals, hashCode and toString all use the three fields, so states with equal values
 * compare equal.
 */
package app.core;

public final class CallbackOperatorRatingState {
    public final int starsRatingValue;
    public final String commentText;
    public final boolean showCancelWithoutSavingDialog;

    /**
     * The comment comes first here although stars is the first field, so callers must keep this
     * argument order.
     */
    public CallbackOperatorRatingState(String commentText, int starsRatingValue, boolean showCancelWithoutSavingDialog) {
        this.starsRatingValue = starsRatingValue;
        this.commentText = commentText;
        this.showCancelWithoutSavingDialog = showCancelWithoutSavingDialog;
    }

    /**
     * Bit 1 keeps the old stars value, bit 2 the old comment and bit 4 the old dialog flag; for
     * example keepMask = 5 copies with only the comment replaced.
     */
    public static CallbackOperatorRatingState copy(CallbackOperatorRatingState instance, int starsRatingValue, String commentText, boolean showCancelWithoutSavingDialog, int keepMask) {
        if ((keepMask & 1) != 0) {
            starsRatingValue = instance.starsRatingValue;
        }
        if ((keepMask & 2) != 0) {
            commentText = instance.commentText;
        }
        if ((keepMask & 4) != 0) {
            showCancelWithoutSavingDialog = instance.showCancelWithoutSavingDialog;
        }
        // The null checks run after the mask is applied, so with bit 2 set a null commentText
        // argument is accepted and the old comment is used; with bit 2 clear a null comment throws
        // NullPointerException.
        instance.getClass();
        commentText.getClass();
        return new CallbackOperatorRatingState(commentText, starsRatingValue, showCancelWithoutSavingDialog);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackOperatorRatingState)) {
            return false;
        }
        CallbackOperatorRatingState other = (CallbackOperatorRatingState) obj;
        return this.starsRatingValue == other.starsRatingValue && this.commentText.equals(other.commentText) && this.showCancelWithoutSavingDialog == other.showCancelWithoutSavingDialog;
    }

    @Override
    public final int hashCode() {
        int n = HashCodes.combine(Integer.hashCode(this.starsRatingValue) * 31, 31, this.commentText);
        return Boolean.hashCode(this.showCancelWithoutSavingDialog) + n;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendBoolean(Strings2.concatInt(this.starsRatingValue, "CallbackOperatorRatingState(starsRatingValue=", ", commentText=", this.commentText, ", showCancelWithoutSavingDialog="), this.showCancelWithoutSavingDialog, ")");
    }
}
