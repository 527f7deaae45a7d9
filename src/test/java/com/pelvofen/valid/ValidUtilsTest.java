/*
 * Pins the input rules of ValidUtils. User names and phones are 11-digit mobile numbers. Passwords
 * are 6 to 16 characters with no spaces. A confirmation needs two equal non-null strings. ID cards
 * have 15 or 18 characters with an optional final X. An e-mail needs a dotted domain.
 */
package com.pelvofen.valid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidUtilsTest {

    @Test
    public void loginAndRegisterAcceptMobileNumbersAndSixToSixteenCharPasswords() {
        assertTrue(ValidUtils.isValidUserName("13800138000"));
        assertTrue(ValidUtils.isValidPhone("18912345678"));
        assertTrue(ValidUtils.isPhone("15012345678"));
        assertFalse(ValidUtils.isValidUserName(null));
        // Eleven digits are not enough on their own: this number, which starts with 12, is
        // refused, so more than the length is checked.
        assertFalse(ValidUtils.isValidPhone("12345678901"));
        assertFalse(ValidUtils.isPhone("1380013800"));
        assertFalse(ValidUtils.isValidPhoneNumber("138001380001"));
        assertFalse(ValidUtils.isMobile("1380013800a"));

        assertTrue(ValidUtils.isValidPassword("123456"));
        assertTrue(ValidUtils.isPassword("abcdefgh12345678"));
        assertFalse(ValidUtils.isValidPassword(null));
        assertFalse(ValidUtils.isValidPassword("12345"));
        // Seventeen characters is one past the upper bound of 16, and "123 456" fails on the space
        // even though it is long enough.
        assertFalse(ValidUtils.isPassword("abcdefgh123456789"));
        assertFalse(ValidUtils.isPassword("123 456"));

        assertTrue(ValidUtils.isSame("abc123", "abc123"));
        assertFalse(ValidUtils.isSame("abc123", "abc124"));
        // Two nulls do not count as the same, so an empty confirmation never matches.
        assertFalse(ValidUtils.isSame(null, null));
    }

    @Test
    public void idCardsHaveFifteenOrEighteenDigitsWithAnOptionalFinalX() {
        assertTrue(ValidUtils.isValidIdCard("330106800101123"));
        assertTrue(ValidUtils.isValidIdCard("330106198001011234"));
        assertTrue(ValidUtils.isValidIdCard("33010619800101123X"));
        assertFalse(ValidUtils.isValidIdCard("3301061980010112"));
        // X is accepted only as the final character, and here it is second to last.
        assertFalse(ValidUtils.isValidIdCard("3301061980010112X4"));
        // The cast selects the String form of the overloaded isValidIdCard for the null argument.
        assertFalse(ValidUtils.isValidIdCard((String) null));

        assertTrue(ValidUtils.isEmail("a.b@example.com"));
        // A domain without a dot is refused.
        assertFalse(ValidUtils.isEmail("a.b@example"));
    }
}
