/*
 * Enumerates the field kinds of a personal-data document form: section titles, name, birth,
 * address, passport, INN, IIN and bank account fields, and an EMPTY value.
 */
package app.core;

public enum DocumentFieldType {
    BASIC_DATA_TITLE,
    LOCATION_TITLE,
    DOCUMENT_TITLE,
    NAME,
    SURNAME,
    MIDDLE_NAME,
    BIRTHDATE,
    BIRTHPLACE,
    COUNTRY,
    REGION,
    CITY,
    REGISTRATION_ADDRESS,
    DOCUMENT,
    PASSPORT_SERIES,
    PASSPORT_NUMBER,
    PASSPORT_DATE,
    PASSPORT_ISSUED_BY,
    INN,
    IIN,
    BANK_ACCOUNT,
    EMPTY;
    
    public static final SyntheticMarker LOOKUP = new SyntheticMarker(25);
}
