/*
 * Immutable crafting-bonus list item holding a game's promo type, description resource, image path
 * and maintenance flag, with value equality over all four and a fixed item layout.
 */
package app.core;

import com.xslots.client.R;

public final class GameForCraftingBonusesModel2 extends CraftingBonusItem {
    public final boolean underMaintenance;
    public final OneXGamesPromoType oneXGamesPromoType;
    public final int descriptionId;
    public final String imagePath;

    public GameForCraftingBonusesModel2(int descriptionId, OneXGamesPromoType oneXGamesPromoType, String imagePath, boolean underMaintenance) {
        this.underMaintenance = underMaintenance;
        this.oneXGamesPromoType = oneXGamesPromoType;
        this.descriptionId = descriptionId;
        this.imagePath = imagePath;
    }

    @Override
    public final int getLayoutId() {
        // The item uses view_game_for_crafting_bonuses_item whatever its field values.
        int layout = BonusViewHolder2.LAYOUT;
        return R.layout.view_game_for_crafting_bonuses_item;
    }

    @Override
    public final boolean isUnderMaintenance() {
        return this.underMaintenance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GameForCraftingBonusesModel2) {
                GameForCraftingBonusesModel2 model = (GameForCraftingBonusesModel2) other;
                if (this.underMaintenance == model.underMaintenance && this.oneXGamesPromoType == model.oneXGamesPromoType
                        && this.descriptionId == model.descriptionId && this.imagePath.equals(model.imagePath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields as equals, in the same order, with multiplier 31, so equal
        // items give equal hashes.
        int result = Boolean.hashCode(this.underMaintenance) * 31;
        int withType = (this.oneXGamesPromoType.hashCode() + result) * 31;
        int withDescription = HashCodes.hashInt(this.descriptionId, withType, 31);
        return this.imagePath.hashCode() + withDescription;
    }

    @Override
    public final String toString() {
        return "GameForCraftingBonusesModel(underMaintenance=" + this.underMaintenance + ", oneXGamesPromoType=" + this.oneXGamesPromoType + ", descriptionId="
                + this.descriptionId + ", imagePath=" + this.imagePath + ")";
    }
}
