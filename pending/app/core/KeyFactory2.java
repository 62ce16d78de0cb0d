/*
 * Creates a CoroutineUtils from a VersionChecker and may fail with GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    
    CoroutineUtils create(VersionChecker aeadParameters)
        throws GeneralSecurityException;
}
