package hk.com.jalrora.easyaddrui;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC with a key derived from the characters by PBKDF2 (HMAC-SHA1, 1000 rounds). The
 * output is the 8-byte salt, the 16-byte IV and the cipher text, so the server, which knows the
 * same characters, can derive the key again and decrypt.
 */
class DefaultCipher implements Cipher {
	static final int SALT_LENGTH = 8;
	static final int IV_LENGTH = 16;
	static final int ROUNDS = 1000;

	private final SecureRandom random = new SecureRandom();

	@Override
	public byte[] encrypt(byte[] data, char[] key) throws GeneralSecurityException {
		byte[] salt = new byte[SALT_LENGTH];
		byte[] iv = new byte[IV_LENGTH];
		random.nextBytes(salt);
		random.nextBytes(iv);
		byte[] secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
				.generateSecret(new PBEKeySpec(key, salt, ROUNDS, 128)).getEncoded();
		javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
		aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec(secret, "AES"), new IvParameterSpec(iv));
		byte[] text = aes.doFinal(data);
		byte[] out = new byte[SALT_LENGTH + IV_LENGTH + text.length];
		System.arraycopy(salt, 0, out, 0, SALT_LENGTH);
		System.arraycopy(iv, 0, out, SALT_LENGTH, IV_LENGTH);
		System.arraycopy(text, 0, out, SALT_LENGTH + IV_LENGTH, text.length);
		return out;
	}
}
