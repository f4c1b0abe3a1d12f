/*
 * Scrambles strings reversibly. encode maps each byte through encodeTable in place, then
 * Base64-encodes the result without line breaks. decode reverses this, Base64-decoding first and
 * then mapping back through decodeTable. Both convert text with the platform default charset.
 */
package com.pelvavik.plugin;

import android.util.Base64;

public class StringCipher {
    // The 256-entry substitution table used by encode: a permutation of the byte values.
    public static byte[] encodeTable = new byte[256];
    // The 256-entry substitution table used by decode: the inverse of encodeTable.
    public static byte[] decodeTable = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            int value = (i * 167 + 91) & 255;
            encodeTable[i] = (byte) value;
            decodeTable[value] = (byte) i;
        }
    }

    public static String decode(String str) {
        byte[] bytes = str.getBytes();
        byte[] decodedBytes = null;
        if (bytes != null) {
            decodedBytes = Base64.decode(bytes, Base64.NO_WRAP);
        }
        substitute(decodeTable, decodedBytes);
        return new String(decodedBytes);
    }

    public static String encode(String str) {
        byte[] bytes = str.getBytes();
        substitute(encodeTable, bytes);
        return new String(Base64.encode(bytes, Base64.NO_WRAP));
    }

    /**
     * Rewrites data in place, so the caller's array holds the substituted bytes afterwards.
     */
    public static void substitute(byte[] table, byte[] data) {
        int length = data.length;
        for (int i = 0; i < length; i++) {
            // Java bytes are signed, so values -128 to -1 are shifted into 128 to 255 to index the
            // table. For example, byte -1 becomes index 255.
            int index = data[i];
            if (index < 0) {
                index += 256;
            }
            data[i] = table[index];
        }
    }
}
