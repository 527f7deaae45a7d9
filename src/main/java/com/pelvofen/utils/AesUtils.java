package com.pelvofen.utils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the values the app keeps or sends.
 * <ul>
 * <li>encrypt/decrypt (remembered password) and encryptValue/decryptValue (stored user fields):
 * AES/CBC/PKCS5Padding with a key made from the given key text (the user name; SHA-256, first 16
 * bytes), a random IV in front, hex text. decrypt/decryptValue give null for null or empty input
 * and for text that does not decrypt with that key; they never throw.</li>
 * <li>encryptPass: the form a password is sent in. AES/ECB/PKCS5Padding of the UTF-8 password under
 * the library's fixed key, as lower-case hex: the same password always gives the same text, so the
 * server stores and compares that form.</li>
 * </ul>
 */
public class AesUtils {

    private static final String PASS_KEY = "pelvofen.pass";

    public static String encrypt(String key, String text) {
        return seal(key, text);
    }

    public static String decrypt(String key, String cipherText) {
        return open(key, cipherText);
    }

    public static String encryptValue(String key, String value) {
        return seal(key, value);
    }

    public static String decryptValue(String key, String cipherText) {
        return open(key, cipherText);
    }

    public static String encryptPass(String password) {
        if (password == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(PASS_KEY));
            return toHex(cipher.doFinal(password.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String seal(String key, String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes("UTF-8"));
            byte[] all = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, all, iv.length, body.length);
            return toHex(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String open(String key, String cipherText) {
        if (cipherText == null || cipherText.length() == 0) {
            return null;
        }
        try {
            byte[] all = fromHex(cipherText);
            if (all == null || all.length < 32) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec keyOf(String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes("UTF-8"));
        return new SecretKeySpec(hash, 0, 16, "AES");
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
