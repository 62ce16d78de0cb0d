/*
 * Value type pairing a country id with an allowed flag, with equality, hash and text built over
 * both fields.
 */
package app.core;

public final class ChoosePhoneCodeByManually implements PhoneCodeAction {
  public final int countryId;
  public final boolean countryAllowed;

  public ChoosePhoneCodeByManually(int countryId, boolean countryAllowed) {
    this.countryId = countryId;
    this.countryAllowed = countryAllowed;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChoosePhoneCodeByManually)) {
      return false;
    }

    ChoosePhoneCodeByManually that = (ChoosePhoneCodeByManually) other;
    if (countryId != that.countryId) {
      return false;
    }
    return countryAllowed == that.countryAllowed;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(countryId);
    // Example: countryId 7 with countryAllowed true gives 31 * 7 + 1231 = 1448. With false it adds
    // 1237, giving 1454.
    result = 31 * result + Boolean.hashCode(countryAllowed);
    return result;
  }

  @Override
  public final String toString() {
    return "ChoosePhoneCodeByManually(countryId=" + countryId + ", countryAllowed=" + countryAllowed + ")";
  }
}
