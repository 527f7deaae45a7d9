/*
 * Checks the three pairings in AesUtils. encrypt/decrypt and encryptValue/decryptValue are keyed
 * by a user name and must round-trip only under that same name. encryptPass is one-way and gives
 * the same output for the same input. Stored text that is missing, empty or malformed must decrypt
 * to null rather than throw.
 */
package com.pelvofen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AesUtilsTest {

    @Test
    public void rememberedValuesRoundTripUnderTheUserNameOnly() {
        String user = "13800138000";
        String pass = AesUtils.encrypt(user, "secret12");
        assertNotEquals("secret12", pass);
        assertEquals("secret12", AesUtils.decrypt(user, pass));
        // Decrypting under a different user name must not give the plain text back, so the user
        // name works as part of the key.
        assertNotEquals("secret12", AesUtils.decrypt("13900139000", pass));

        String card = AesUtils.encryptValue(user, "330106198001011234");
        assertEquals("330106198001011234", AesUtils.decryptValue(user, card));
        // Non-ASCII text must also survive the encryptValue/decryptValue round trip.
        assertEquals("张三", AesUtils.decryptValue(user, AesUtils.encryptValue(user, "张三")));
    }

    @Test
    public void missingOrBrokenStoredValuesDecryptToNull() {
        // first launch: nothing stored, no user name
        assertNull(AesUtils.decrypt(null, null));
        assertNull(AesUtils.decrypt("13800138000", ""));
        assertNull(AesUtils.decryptValue(null, null));
        assertNull(AesUtils.decryptValue("13800138000", ""));
        // Text that cannot be ciphertext, whether it has non-hex characters or is a short hex
        // string, yields null instead of an exception.
        assertNull(AesUtils.decrypt("13800138000", "not hex at all"));
        assertNull(AesUtils.decryptValue("13800138000", "abcd"));
    }

    @Test
    public void passwordsAreSentInOneFixedForm() {
        String sent = AesUtils.encryptPass("123456");
        // The same input gives the same output, so the result has no random part and two calls can
        // be compared directly.
        assertEquals(sent, AesUtils.encryptPass("123456"));
        assertNotEquals("123456", sent);
        assertNotEquals(sent, AesUtils.encryptPass("1234567"));
    }
}
