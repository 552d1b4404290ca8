package hk.com.jalrora.easyaddrui;

import java.security.GeneralSecurityException;

/** Encrypts the check code sent with each request, with a key made from the given characters. */
interface Cipher {
	byte[] encrypt(byte[] data, char[] key) throws GeneralSecurityException;
}
