/*
 * Declares authenticated encryption in which decrypt must be given the same associated data that
 * was used to encrypt.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
