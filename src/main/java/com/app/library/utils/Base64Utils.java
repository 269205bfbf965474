/*
 * Decodes Base64 text into raw bytes using Android's Base64 with DEFAULT flags.
 */
package com.app.library.utils;

import android.util.Base64;

public final class Base64Utils {

    public static byte[] decodeBase64(String  base64String) {
        byte[] result = Base64.decode(base64String.getBytes(), Base64.DEFAULT);

        return result;
    }
}
