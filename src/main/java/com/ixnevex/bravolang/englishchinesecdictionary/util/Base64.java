package com.ixnevex.bravolang.englishchinesecdictionary.util;

/**
 * Base64 decoding of the billing public key (standard alphabet), through android.util.Base64.
 */
public class Base64 {
    private Base64() {}

    public static byte[] decode(String s) throws Base64DecoderException {
        try {
            return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
