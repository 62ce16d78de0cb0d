/*
 * A value object wrapping one country id. Instances are equal when their ids match, and the hash
 * is the id itself, so id 7 hashes to 7. The text is assembled by StringFormatter from the
 * ShowRegistrationChoiceItemDialog prefix, the id and a closing parenthesis.
 */
package app.core;

public final class RegistrationCountryChoice implements CityChoiceItem {
    public final int selectedCountryId;

    public RegistrationCountryChoice(int selectedCountryId) {
        this.selectedCountryId = selectedCountryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationCountryChoice)) {
            return false;
        }
        RegistrationCountryChoice registrationCountryChoice = (RegistrationCountryChoice) obj;
        return selectedCountryId == registrationCountryChoice.selectedCountryId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.selectedCountryId);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(selectedCountryId, "ShowRegistrationChoiceItemDialog(selectedCountryId=", ")");
    }
}
