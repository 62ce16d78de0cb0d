/*
 * Supplies a key format built from an AppHelper; it may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyProvider {
    KeyFormatBase provideKey(AppHelper appHelper) throws GeneralSecurityException;
}
