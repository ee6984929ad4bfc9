package com.ixnevex.bravolang.englishchinesecdictionary.util;

/**
 * Thrown by Base64.decode when its input is not valid base64.
 */
public class Base64DecoderException extends Exception {
    public Base64DecoderException(String message) {
        super(message);
    }
}
