/*
 * Creates an AppHelper from a KeyFormatBase and reports failure as GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {
	AppHelper createPrimitive(KeyFormatBase keyFormatBase) throws GeneralSecurityException;
}
