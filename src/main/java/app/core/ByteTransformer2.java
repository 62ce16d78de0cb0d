/*
 * Two-method contract: compute maps a byte array and may throw GeneralSecurityException, while
 * update takes two arrays.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteTransformer2 {
    byte[] compute(byte[] input) throws GeneralSecurityException;

    void update(byte[] first, byte[] second);
}
