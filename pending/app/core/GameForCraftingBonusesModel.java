/*
 * List item model for a game offered for crafting bonuses, holding a promo type, description id,
 * maintenance flag and image path. All four fields take part in equals, hashCode and toString.
 */
package app.core;

import com.xslots.client.R;

public final class GameForCraftingBonusesModel extends GameItemModelBase {
   public final GamePromoType promoType;
   public final int descriptionId;
   public final boolean underMaintenance;
   public final String imagePath;

   public GameForCraftingBonusesModel(int descriptionId, GamePromoType promoType, String imagePath, boolean underMaintenance) {
      this.promoType = promoType;
      this.descriptionId = descriptionId;
      this.underMaintenance = underMaintenance;
      this.imagePath = imagePath;
   }

   /**
    * Every instance uses the same layout resource, whatever its fields hold.
    */
   @Override
   public final int getLayoutId() {
      // reading the field makes sure ItemLayouts is initialised
      int marker = ItemLayouts.marker;
      return R.layout.view_game_for_crafting_bonuses_item;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GameForCraftingBonusesModel)) {
         return false;
      } else {
         GameForCraftingBonusesModel model = (GameForCraftingBonusesModel)other;
         // promoType is compared by identity. imagePath is compared last and must be non-null, or
         // equals throws NullPointerException.
         if (this.promoType != model.promoType) {
            return false;
         } else if (this.descriptionId != model.descriptionId) {
            return false;
         } else if (this.underMaintenance != model.underMaintenance) {
            return false;
         } else {
            return this.imagePath.equals(model.imagePath);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines promoType, descriptionId, underMaintenance and imagePath in that order with
      // multiplier 31. These are the same fields equals checks, so equal models hash alike.
      int result = this.promoType.hashCode() * 31;
      int combined = OutlinedCode.hashBoolean(OutlinedInts.hashInt(this.descriptionId, result, 31), 31, this.underMaintenance);
      return this.imagePath.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "GameForCraftingBonusesModel(oneXGamesPromoType=" + this.promoType + ", descriptionId=" + this.descriptionId + ", underMaintenance=" + this.underMaintenance + ", imagePath=" + this.imagePath + ")";
   }
}
