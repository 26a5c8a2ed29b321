/*
 * Converts a string to and from hexadecimal by treating its bytes, in the platform default
 * charset, as one signed big-endian number. On failure it logs and returns an empty string.
 */
package com.samsung.phoebus.utils;

import java.math.BigInteger;

public class TextConverter {
    private static final String TAG = "TextConverter";

    public static String encodeToHexDecimal(String orgStr) {
        String encodedStr = "";
        try {
            // For example, "A" is the single byte 0x41, giving "41". An empty string has no bytes,
            // which BigInteger rejects, so the result stays "".
            encodedStr = new BigInteger(orgStr.getBytes()).toString(16);
        } catch (Exception e) {
            PhLog.i(TAG, "can't encode text");
        }
        return encodedStr;
    }

    public static String decodeFromHexDecimal(String encodedStr) {
        String orgStr = "";
        try {
            // Reverses the encoding: "41" parses to 65, whose byte array is {0x41}, giving "A".
            orgStr = new String(new BigInteger(encodedStr, 16).toByteArray());
        } catch (Exception e) {
            PhLog.i(TAG, "can't decode text");
        }
        return orgStr;
    }
}
