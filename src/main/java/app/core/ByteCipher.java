/*
 * Encrypts a byte array and reports failures as GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteCipher {

  byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

}
