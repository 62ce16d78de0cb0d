/*
 * Holds three boolean dialog options: allowing state loss, showing multiple dialogs and
 * reattaching the parent. Two instances are equal exactly when all three flags match. hashCode
 * mixes the same three flags, so equal instances hash alike.
 */
package app.core;

public final class DialogParams {
    public final boolean isAllowingStateLoss;
    public final boolean isShowMultipleDialog;
    public final boolean shouldReattachParent;

    public DialogParams(boolean isAllowingStateLoss, boolean isShowMultipleDialog, boolean shouldReattachParent) {
        this.isAllowingStateLoss = isAllowingStateLoss;
        this.isShowMultipleDialog = isShowMultipleDialog;
        this.shouldReattachParent = shouldReattachParent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogParams)) {
            return false;
        }
        DialogParams dialogParams = (DialogParams) obj;
        if (this.isAllowingStateLoss == dialogParams.isAllowingStateLoss && this.isShowMultipleDialog == dialogParams.isShowMultipleDialog && this.shouldReattachParent == dialogParams.shouldReattachParent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the flags in declaration order, passing 31 as the multiplier, which is the same
        // order equals checks them.
        return Boolean.hashCode(this.shouldReattachParent) + HashHelpers.hashBoolean(Boolean.hashCode(this.isAllowingStateLoss) * 31, 31, this.isShowMultipleDialog);
    }

    @Override
    public final String toString() {
        // The text includes a fixed key=null entry ahead of the three flags, although no key is
        // stored.
        return BuilderHelpers.appendBooleanAndClose(ToStringHelpers.startWithTwoBooleans("DialogParams(key=null, isAllowingStateLoss=", ", isShowMultipleDialog=", ", shouldReattachParent=", this.isAllowingStateLoss, this.isShowMultipleDialog), this.shouldReattachParent, ")");
    }
}
