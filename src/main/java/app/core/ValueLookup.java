/*
 * One method that looks up an object by a string key and may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ValueLookup {

    Object lookup(String keyRule) throws GeneralSecurityException;
}
