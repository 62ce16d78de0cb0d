/*
 * Contract for building an object of a requested class from key material; the call may fail with
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(KeyMaterial keyData, Class primitiveClass) throws GeneralSecurityException;
}
