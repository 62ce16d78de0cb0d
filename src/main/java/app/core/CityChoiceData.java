/*
 * Value object holding a selected city id and region id. Equality, hashing and text are all built
 * from both fields.
 */
package app.core;

public final class CityChoiceData implements CityChoiceItem {
    public final int selectedCityId;

    public final int selectedRegionId;

    public CityChoiceData(int selectedCityId, int selectedRegionId) {
        this.selectedCityId = selectedCityId;
        this.selectedRegionId = selectedRegionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check also rejects null.
        if (!(other instanceof CityChoiceData)) return false;
        CityChoiceData cityChoiceData = (CityChoiceData) other;
        if (this.selectedCityId != cityChoiceData.selectedCityId) return false;
        return this.selectedRegionId == cityChoiceData.selectedRegionId;
    }

    @Override
    public final int hashCode() {
        // The city hash is multiplied by 31 and the region hash added: city 2 and region 5 give 2
        // * 31 + 5 = 67.
        return Integer.hashCode(this.selectedRegionId)
                + (Integer.hashCode(this.selectedCityId) * 31);
    }

    @Override
    public final String toString() {
        return Strings.concatFields(
                this.selectedCityId,
                this.selectedRegionId,
                "ShowCityChoiceItemDialog(selectedCityId=",
                ", selectedRegionId=",
                ")");
    }
}
