package app.core;

import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentManager;

/**
 * Opens the change-balance dialog unless one with the same tag is already shown.
 */
public final class ChangeBalanceDialogHelper {
    public static void showChangeBalanceDialog$default(ChangeBalanceDialogHelper changeBalanceDialogHelper, FragmentManager fragmentManager, boolean showBonusAccounts, String requestKey, int mask) {
        // Bit 16 of the mask turns on showBonusAccounts, whatever value the caller passed.
        if ((mask & 16) != 0) {
            showBonusAccounts = true;
        }
        // The passed flags are ignored here: enableGameBonus comes only from bit 32 and
        // canAddAccounts only from bit 128. For example, mask 160 sets both.
        boolean enableGameBonus = (mask & 32) != 0;
        boolean canAddAccounts = (mask & 128) != 0;
        changeBalanceDialogHelper.getClass();
        fragmentManager.getClass();
        RefillAccountDialog.Companion.getClass();
        // The tag check stops repeated calls from stacking duplicate dialogs. The same tag must be
        // used in show below.
        if (fragmentManager.findFragmentByTag("ChangeBalanceDialog") == null) {
            RefillAccountDialog refillAccountDialog = new RefillAccountDialog();
            refillAccountDialog.requestKey$delegate.setValue(refillAccountDialog, RefillAccountDialog.properties[4], requestKey);
            refillAccountDialog.text$delegate.setValue(refillAccountDialog, RefillAccountDialog.properties[0], "");
            refillAccountDialog.dialogTitle$delegate.setValue(refillAccountDialog, RefillAccountDialog.properties[1], "");
            refillAccountDialog.dialogSubtitle$delegate.setValue(refillAccountDialog, RefillAccountDialog.properties[2], "");
            BooleanArgument booleanArgument = refillAccountDialog.showBonusAccounts$delegate;
            KProperty kProperty = RefillAccountDialog.properties[3];
            booleanArgument.setValue(refillAccountDialog, kProperty, showBonusAccounts);
            BooleanArgument booleanArgument2 = refillAccountDialog.enableGameBonus$delegate;
            KProperty kProperty2 = RefillAccountDialog.properties[5];
            booleanArgument2.setValue(refillAccountDialog, kProperty2, enableGameBonus);
            BooleanArgument booleanArgument3 = refillAccountDialog.updateBalance$delegate;
            KProperty kProperty3 = RefillAccountDialog.properties[6];
            // updateBalance is always false when the dialog is opened from here.
            booleanArgument3.setValue(refillAccountDialog, kProperty3, false);
            BooleanArgument booleanArgument4 = refillAccountDialog.canAddAccounts$delegate;
            KProperty kProperty4 = RefillAccountDialog.properties[7];
            booleanArgument4.setValue(refillAccountDialog, kProperty4, canAddAccounts);
            refillAccountDialog.show(fragmentManager, "ChangeBalanceDialog");
        }
    }
}
