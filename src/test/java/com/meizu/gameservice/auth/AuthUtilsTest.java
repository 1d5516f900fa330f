/*
 * Unit tests, run without Robolectric, of XorEncrypt's edge cases and of LoginResultCode.fixCode.
 */
package com.meizu.gameservice.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.meizu.gameservice.auth.model.LoginResultCode;
import com.meizu.gameservice.auth.utils.XorEncrypt;

import org.junit.Test;

public class AuthUtilsTest {

    @Test
    public void encryptLeavesBlankStringsAndMissingSeedsAlone() {
        // Blank or null text and null or empty seeds come back unchanged; only real text with
        // seeds is altered. seedsToMs joins seeds with "_", and a single seed gets no separator.
        String[] seeds = {"12", "34"};
        assertEquals(" \t", XorEncrypt.encryptBySeeds(" \t", seeds));
        assertEquals(null, XorEncrypt.encryptBySeeds(null, seeds));
        assertEquals("id", XorEncrypt.encryptBySeeds("id", null));
        assertEquals("id", XorEncrypt.encryptBySeeds("id", new String[0]));
        assertNotEquals("id", XorEncrypt.encryptBySeeds("id", seeds));
        assertEquals("12_34", XorEncrypt.seedsToMs(seeds));
        assertEquals("12", XorEncrypt.seedsToMs(new String[]{"12"}));
    }

    @Test
    public void fixCodeKeepsOnlyTheKnownErrorCodes() {
        // 1 and 5 keep their named codes, while 0 and 6 both become LOGIN_ERROR_EXCEPTION.
        assertEquals(LoginResultCode.LOGIN_ERROR_EXCEPTION, LoginResultCode.fixCode(0));
        assertEquals(LoginResultCode.LOGIN_ERROR_NETWORK_ERROR, LoginResultCode.fixCode(1));
        assertEquals(LoginResultCode.LOGIN_ERROR_GAME_VERIFY_ERROR, LoginResultCode.fixCode(5));
        assertEquals(LoginResultCode.LOGIN_ERROR_EXCEPTION, LoginResultCode.fixCode(6));
    }
}
