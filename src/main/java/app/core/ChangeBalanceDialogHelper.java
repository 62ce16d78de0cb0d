/*
 * Opens a RefillAccountDialog under the tag ChangeBalanceDialog unless the given manager already
 * holds a fragment with that tag. The dialog is shown with empty text, title and subtitle, and
 * with balance updating turned off.
 */
package app.core;

import androidx.fragment.app.FragmentManager;

public final class ChangeBalanceDialogHelper {
    public static void showChangeBalanceDialog$default(ChangeBalanceDialogHelper changeBalanceDialogHelper, FragmentManager fragmentManager, boolean showBonusAccounts, String requestKey, int mask) {
        // Mask bits: 16 forces showBonusAccounts to true, 32 sets enableGameBonus and 128 sets
        // canAddAccounts. For example, mask 48 gives true, true, false.
        if ((mask & 16) != 0) {
            showBonusAccounts = true;
        }
        boolean enableGameBonus = (mask & 32) != 0;
        boolean canAddAccounts = (mask & 128) != 0;
        changeBalanceDialogHelper.getClass();
        fragmentManager.getClass();
        RefillAccountDialog.Companion.getClass();
        // The tag lookup stops repeated calls from stacking a second dialog.
        if (fragmentManager.findFragmentByTag("ChangeBalanceDialog") == null) {
            RefillAccountDialog refillAccountDialog = new RefillAccountDialog();
            refillAccountDialog.setRequestKey(requestKey);
            refillAccountDialog.setText("");
            refillAccountDialog.setDialogTitle("");
            refillAccountDialog.setDialogSubtitle("");
            refillAccountDialog.setShowBonusAccounts(showBonusAccounts);
            refillAccountDialog.setEnableGameBonus(enableGameBonus);
            refillAccountDialog.setUpdateBalance(false);
            refillAccountDialog.setCanAddAccounts(canAddAccounts);
            refillAccountDialog.show(fragmentManager, "ChangeBalanceDialog");
        }
    }
}
