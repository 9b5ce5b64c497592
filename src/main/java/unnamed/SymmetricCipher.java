/*
 * Encrypts and decrypts bytes with associated data; only decryption declares
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {

   byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;

   byte[] encrypt(byte[] plaintext, byte[] associatedData);
}
