/*
 * Wraps Android's Base64 utility to turn bytes into Base64 text.
 */
package com.meizu.gameservice.auth.utils;

import android.util.Base64;

public class Base64Encoder {

    /** Base64 without line breaks */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
