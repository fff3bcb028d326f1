/*
 * hash draws a random 16-byte salt and derives a 256-bit PBKDF2 key with HMAC-SHA256 over 100,000
 * iterations. It returns the iteration count, then the salt and the key in Base64, joined by
 * colons. verify splits that string, derives the key again with the stored salt and count, and
 * compares the two.
 */
package com.brinefen.plan.delivery.domain.auth;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * Salted PBKDF2 hashes of web passwords, stored as iterations:salt:hash.
 */
public class PasswordHash {

    private static final int ITERATIONS = 100_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordHash() {
    }

    public static String hash(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        Base64.Encoder base64 = Base64.getEncoder();
        return ITERATIONS + ":" + base64.encodeToString(salt) + ":" + base64.encodeToString(pbkdf2(password, salt, ITERATIONS));
    }

    public static boolean verify(String password, String stored) {
        // Base64 output never contains ':', so a string made by hash splits into exactly three
        // parts.
        String[] parts = stored.split(":");
        Base64.Decoder base64 = Base64.getDecoder();
        byte[] expected = base64.decode(parts[2]);
        // The iteration count is read from the stored string, so hashes made with another count
        // still verify. MessageDigest.isEqual takes the same time wherever the bytes differ.
        return MessageDigest.isEqual(expected, pbkdf2(password, base64.decode(parts[1]), Integer.parseInt(parts[0])));
    }

    private static byte[] pbkdf2(String password, byte[] salt, int iterations) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            // The checked exception, raised when the algorithm or key spec is not supported, is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
