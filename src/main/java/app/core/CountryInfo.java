/*
 * Value type for a country account item whose equals and hashCode use id, name and isRequired, and
 * whose toString labels the text Country.
 */
package app.core;

public final class CountryInfo extends AccountItem {
    public final int id;
    public final String name;
    public final boolean isRequired;

    public CountryInfo(String name, int id, boolean isRequired) {
        this.isRequired = isRequired;
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        // name is dereferenced without a check, so a null name throws in equals and in hashCode.
        if (this != obj) {
            if (obj instanceof CountryInfo) {
                CountryInfo countryInfo = (CountryInfo) obj;
                return this.isRequired == countryInfo.isRequired && this.id == countryInfo.id && this.name.equals(countryInfo.name);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds name's hash to HashCombiner.combine over id and 31 times isRequired's Boolean hash.
        return this.name.hashCode() + HashCombiner.combine(this.id, Boolean.hashCode(this.isRequired) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Country(isRequired=");
        sb.append(this.isRequired);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        return ResourceKeyMapper.appendAndClose(sb, this.name, ")");
    }
}
