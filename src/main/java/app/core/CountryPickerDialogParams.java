/*
 * Value object carrying a selected country id; equals and hashCode use only that id, so two
 * instances with the same id are interchangeable as keys. toString wraps the id between a fixed
 * prefix and suffix via StringFormatter.format.
 */
package app.core;

public final class CountryPickerDialogParams implements CityChoiceItem {
    public final int selectedCountryId;

    public CountryPickerDialogParams(int selectedCountryId) {
        this.selectedCountryId = selectedCountryId;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryPickerDialogParams)) {
            return false;
        }
        CountryPickerDialogParams countryPickerDialogParams = (CountryPickerDialogParams) obj;
        return this.selectedCountryId == countryPickerDialogParams.selectedCountryId;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(this.selectedCountryId);
    }

    @Override public final String toString() {
        return StringFormatter.format(this.selectedCountryId, "ShowCountryPhonePrefixPickerDialog(selectedCountryId=", ")");
    }

}
