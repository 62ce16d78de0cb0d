/*
 * Immutable value holding the personal, location, identity-document and payment fields of a
 * profile being edited. equals compares all sixteen fields, and hashCode folds them in the same
 * order along with constant values. toString prints each field and closes with two fixed entries,
 * sendToVerification=false and sex=0, that have no matching field.
 */
package app.core;

public final class ProfileEditModel {
    public final String address;
    public final String name;
    public final String surname;
    public final String middleName;
    public final String birthday;
    public final String birthPlace;
    /**
     * Location ids and the document type are plain ints, which equals compares with ==.
     */
    public final int countryId;
    public final int regionId;
    public final int cityId;
    public final int documentType;
    public final String passportSeries;
    public final String passportNumber;
    public final String passportDt;
    public final String passportWho;
    public final String inn;
    public final String bankAccountNumber;

    /**
     * Arguments follow toString order, not field order: address, declared first, is the fourteenth
     * argument, between passportWho and inn.
     */
    public ProfileEditModel(final String name, final String surname, final String middleName, final String birthday, final String birthPlace, final int countryId, final int regionId, final int cityId, final int documentType, final String passportSeries, final String passportNumber, final String passportDt, final String passportWho, final String address, final String inn, final String bankAccountNumber) {
        this.name = name;
        this.surname = surname;
        this.middleName = middleName;
        this.birthday = birthday;
        this.birthPlace = birthPlace;
        this.countryId = countryId;
        this.regionId = regionId;
        this.cityId = cityId;
        this.documentType = documentType;
        this.passportSeries = passportSeries;
        this.passportNumber = passportNumber;
        this.passportDt = passportDt;
        this.passportWho = passportWho;
        this.address = address;
        this.inn = inn;
        this.bankAccountNumber = bankAccountNumber;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileEditModel) {
            final ProfileEditModel profileEditModel = (ProfileEditModel)o;
            // String fields use String.equals called on this object's values, and the four ints
            // use ==; a single differing field makes the models unequal.
            if (this.name.equals(profileEditModel.name) && this.surname.equals(profileEditModel.surname) && this.middleName.equals(profileEditModel.middleName) && this.birthday.equals(profileEditModel.birthday) && this.birthPlace.equals(profileEditModel.birthPlace) && this.countryId == profileEditModel.countryId && this.regionId == profileEditModel.regionId && this.cityId == profileEditModel.cityId && this.documentType == profileEditModel.documentType && this.passportSeries.equals(profileEditModel.passportSeries) && this.passportNumber.equals(profileEditModel.passportNumber) && this.passportDt.equals(profileEditModel.passportDt) && this.passportWho.equals(profileEditModel.passportWho) && this.address.equals(profileEditModel.address) && this.inn.equals(profileEditModel.inn) && this.bankAccountNumber.equals(profileEditModel.bankAccountNumber)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, ints through hashInt and strings through
        // hashString, with 31 given to each step. A constant false and Integer.hashCode(0) are
        // folded in last, matching the fixed tail of toString, so they add the same amount for
        // every model.
        return Integer.hashCode(0) + Strings2.hashBoolean(Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(HashCombiner.hashInt(this.documentType, HashCombiner.hashInt(this.cityId, HashCombiner.hashInt(this.regionId, HashCombiner.hashInt(this.countryId, Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(this.name.hashCode() * 31, 31, this.surname), 31, this.middleName), 31, this.birthday), 31, this.birthPlace), 31), 31), 31), 31), 31, this.passportSeries), 31, this.passportNumber), 31, this.passportDt), 31, this.passportWho), 31, this.address), 31, this.inn), 31, this.bankAccountNumber), 31, false);
    }

    @Override
    public final String toString() {
        // Builds the text in constructor order with helpers that each take values and the labels
        // placed between them.
        final StringBuilder sb = StringBuilders.newBuilder("ProfileEditModel(name=", this.name, ", surname=", this.surname, ", middleName=");
        ImageSrcAppender.appendFields(sb, this.middleName, ", birthday=", this.birthday, ", birthPlace=");
        sb.append(this.birthPlace);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", regionId=");
        sb.append(this.regionId).append(", cityId=").append(this.cityId).append(", documentType=");
        sb.append(this.documentType);
        sb.append(", passportSeries=");
        sb.append(this.passportSeries);
        sb.append(", passportNumber=");
        ImageSrcAppender.appendFields(sb, this.passportNumber, ", passportDt=", this.passportDt, ", passportWho=");
        ImageSrcAppender.appendFields(sb, this.passportWho, ", address=", this.address, ", inn=");
        // sendToVerification=false and sex=0 are appended as fixed literals; no field feeds them.
        return ImageSrcAppender.appendFields(sb, this.inn, ", bankAccountNumber=", this.bankAccountNumber, ", sendToVerification=false, sex=0)").toString();
    }
}
