/*
 * Named authentication levels, with LEVEL_UNKNOWN as the first constant.
 */
package app.core;

public enum AuthLevel {
    LEVEL_UNKNOWN,
    LEVEL_PHONE,
    LEVEL_PASSWORD,
    LEVEL_QUESTION,
    LEVEL_TWO_FACTOR,
    LEVEL_PERSONAL_DATA,
    LEVEL_EMAIL,
    LEVEL_EMAIL_LOGIN
}
