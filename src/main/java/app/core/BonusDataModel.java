/*
 * Value object holding a bonus list with a country id and a currency id, compared by all three
 * fields.
 */
package app.core;

import java.util.ArrayList;

public final class BonusDataModel {
    public final ArrayList bonusList;
    public final int countryId;

    public final long currencyId;

    public BonusDataModel(ArrayList bonusList, int countryId, long currencyId) {
        this.bonusList = bonusList;
        this.countryId = countryId;
        this.currencyId = currencyId;
    }

    /**
     * Two models are equal when their lists are equal by ArrayList.equals and both ids match. A
     * null bonusList here throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusDataModel)) {
            return false;
        }
        BonusDataModel bonusData = (BonusDataModel) obj;
        if (this.bonusList.equals(bonusData.bonusList) && this.countryId == bonusData.countryId && this.currencyId == bonusData.currencyId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The list hash times 31 and countryId go to HashCombiner.combine with 31, and
        // Long.hashCode(currencyId) is added, so equal models give equal hashes.
        return Long.hashCode(this.currencyId) + HashCombiner.combine(this.countryId, this.bonusList.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BonusDataModel(bonusList=");
        sb.append(this.bonusList);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", currencyId=");
        // appendLong receives currencyId, the closing parenthesis and the builder already holding
        // the list and country id.
        return StringFormatter.appendLong(this.currencyId, ")", sb);
    }
}
