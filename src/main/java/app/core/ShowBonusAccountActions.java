/*
 * Event that carries one BonusAccountUiModel and takes its equality, hash and text from that
 * model.
 */
package app.core;

import com.evvelio.wallet.presentation.model.BonusAccountUiModel;

public final class ShowBonusAccountActions implements EmptyMarker10 {
    public final BonusAccountUiModel bonusAccountUiModel;

    public ShowBonusAccountActions(BonusAccountUiModel bonusAccountUiModel) {
        this.bonusAccountUiModel = bonusAccountUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowBonusAccountActions) {
                final ShowBonusAccountActions row = (ShowBonusAccountActions) obj;
                // Two events are equal exactly when their models are equal, so a repeated event
                // for the same model compares equal to the earlier one.
                if (bonusAccountUiModel.equals(row.bonusAccountUiModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals by using only the model's hash, and the model must be non-null.
        return bonusAccountUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowBonusAccountActionsDialog(bonusAccountUiModelUIModel=" + bonusAccountUiModel + ")";
    }
}
