/*
 * Value model for cashback content that holds a card, a request state and a list of status items,
 * with equality, hashing and a readable string. The icon type is always LARGE_ICON and is not
 * stored, so it appears only as a constant in hashCode and toString.
 */
package app.core;

import java.util.ArrayList;

public final class CashbackContentModel extends CashbackContentBase {
    public final CashbackCardData aggregatorCashbackItemUiKitModel;
    public final ArrayList statusesItemUiModel;
    public final RequestState cashbackAmountState;

    public CashbackContentModel(CashbackCardData cashbackCardData, RequestState requestState, ArrayList statusItems) {
        CashbackContentIconType iconType = CashbackContentIconType.LARGE_ICON;
        this.aggregatorCashbackItemUiKitModel = cashbackCardData;
        this.cashbackAmountState = requestState;
        this.statusesItemUiModel = statusItems;
    }

    /**
     * Compares the three stored fields in turn. Each must be non-null on this instance, or equals
     * throws NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackContentModel)) {
            return false;
        }
        CashbackContentModel content = (CashbackContentModel) other;
        return this.aggregatorCashbackItemUiKitModel.equals(content.aggregatorCashbackItemUiKitModel) && this.cashbackAmountState.equals(content.cashbackAmountState) && this.statusesItemUiModel.equals(content.statusesItemUiModel);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with card times 31 plus state, times 31, and combines that with the list
        // through HashCombiner.hash. It then adds the LARGE_ICON hash, which is equal for every
        // instance, so hashCode stays consistent with equals.
        return CashbackContentIconType.LARGE_ICON.hashCode() + HashCombiner.hash(this.statusesItemUiModel, (this.cashbackAmountState.hashCode() + (this.aggregatorCashbackItemUiKitModel.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Content(aggregatorCashbackItemUiKitModel=" + this.aggregatorCashbackItemUiKitModel + ", cashbackAmountState=" + this.cashbackAmountState + ", statusesItemUiModel=" + this.statusesItemUiModel + ", aggregatorVipCashbackStatusesType=" + CashbackContentIconType.LARGE_ICON + ")";
    }
}
