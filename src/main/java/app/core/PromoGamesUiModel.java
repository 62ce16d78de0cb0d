/*
 * UI model pairing a promo type with a flag for whether it is under maintenance, with value
 * equality.
 */
package app.core;

public final class PromoGamesUiModel {
    public final PromoType item;
    public final boolean underMaintenance;

    public PromoGamesUiModel(PromoType item, boolean underMaintenance) {
        this.item = item;
        this.underMaintenance = underMaintenance;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PromoGamesUiModel)) {
                return false;
            }
            PromoGamesUiModel promoGamesUiModel = (PromoGamesUiModel) obj;
            // The item is compared by reference with !=, the flag by value.
            if (this.item != promoGamesUiModel.item || this.underMaintenance != promoGamesUiModel.underMaintenance) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // E.g. an item hash of 1 with the flag false gives 31 + 1237 = 1268; a null item throws
        // here.
        return Boolean.hashCode(this.underMaintenance) + (this.item.hashCode() * 31);
    }

    public final String toString() {
        return "PromoGamesUiModel(item=" + this.item + ", underMaintenance=" + this.underMaintenance + ")";
    }
}
