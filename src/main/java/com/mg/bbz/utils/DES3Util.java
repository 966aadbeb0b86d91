/*
 * Encrypts and decrypts text with triple DES. Text is UTF-8 encoded, run through one cipher setup,
 * and carried as unwrapped Base64.
 */
package com.mg.bbz.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * The triple-DES encoding of the *Json request bodies and their replies: DESede/ECB/PKCS5Padding,
 * Base64 text. The 24-byte key is the setting bbz.des3.key, shared with the backend.
 */
public class DES3Util {
    /**
     * When the system property is not set, a built-in fallback key is used.
     */
    private static final String KEY = System.getProperty("bbz.des3.key", "bbz-local-des3-key-24byt");

    public static String encrypt(String plainText) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * A Base64 error is thrown from Base64.decode before run is reached, so it is not wrapped.
     */
    public static String decrypt(String encryptText) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(encryptText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * Another name for decrypt.
     */
    public static String decode(String encryptText) {
        return decrypt(encryptText);
    }

    private static byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            // DESedeKeySpec uses the first 24 bytes of the key and rejects a shorter key.
            cipher.init(mode, SecretKeyFactory.getInstance("DESede")
                    .generateSecret(new DESedeKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
            return cipher.doFinal(input);
        } catch (Exception e) {
            // Any cipher failure, such as a key that is too short or bad padding from a wrong key,
            // comes out as one unchecked exception.
            throw new IllegalStateException("DES3 failed", e);
        }
    }
}
