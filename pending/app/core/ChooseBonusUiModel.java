/*
 * A list item for choosing a bonus. It pairs a BonusInfoModel with selection and last-item flags
 * and answers the diff callbacks that UiModel defines. Whether two items are the same is decided
 * through DiffClassResolver, and their contents are compared by full equality over all three
 * fields. getChangePayload always returns null, so no partial payload is ever offered.
 */
package app.core;

import java.util.Collection;

import org.galtalin.registration.api.domain.models.BonusInfoModel;

public final class ChooseBonusUiModel implements UiModel {
    public final BonusInfoModel bonusModel;
    public final boolean isLastItem;
    public final boolean isSelected;

    public ChooseBonusUiModel(BonusInfoModel bonusModel, boolean isSelected, boolean isLastItem) {
        this.bonusModel = bonusModel;
        this.isSelected = isSelected;
        this.isLastItem = isLastItem;
    }

    @Override
    public final boolean areItemsSame(UiModel first, UiModel second) {
        // Two items count as the same when the class DiffClassResolver gives for the pair equals
        // the second item's class.
        return DiffClassResolver.resolve(first, second).equals(second.getClass());
    }

    @Override
    public final boolean areContentsSame(UiModel first, UiModel second) {
        // Contents compare equal when the items are equal, including the selection and last-item flags.
        return first.equals(second);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this != object0) {
            return object0 instanceof ChooseBonusUiModel ? this.bonusModel.equals(((ChooseBonusUiModel)object0).bonusModel) && this.isSelected == ((ChooseBonusUiModel)object0).isSelected && this.isLastItem == ((ChooseBonusUiModel)object0).isLastItem : false;
        }
        return true;
    }

    @Override
    public final Collection getChangePayload(UiModel first, UiModel second) {
        return null;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order with the multiplier 31: bonusModel first, then isSelected
        // through ResourceKeyMapper.hashBoolean, then isLastItem added last.
        return Boolean.hashCode(this.isLastItem) + ResourceKeyMapper.hashBoolean(this.bonusModel.hashCode() * 0x1F, 0x1F, this.isSelected);
    }

    @Override
    public final String toString() {
        return "ChooseBonusUiModel(bonusModel=" + this.bonusModel + ", isSelected=" + this.isSelected + ", isLastItem=" + this.isLastItem + ")";
    }
}
