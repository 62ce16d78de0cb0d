/*
 * Two restore options, by phone or by email, as the constants name.
 */
package app.core;

public enum RestoreMethod {
    RESTORE_BY_PHONE,
    RESTORE_BY_EMAIL;
}
