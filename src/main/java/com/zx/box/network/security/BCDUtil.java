/*
 * Converts text of hex digits into packed bytes holding two 4-bit digits each, and converts bytes
 * back to an uppercase hex string.
 */
package com.zx.box.network.security;

public class BCDUtil {

    /**
     * Packs the whole array.
     */
    public static byte[] ascToBcd(byte[] asc) {
        return ascToBcd(asc, asc.length);
    }

    /**
     * Each byte yields two characters, high nibble first; 0x3A becomes "3A".
     */
    public static String bcdToStr(byte[] bcds) {
        char temp[] = new char[bcds.length * 2], val;
        for (int i = 0; i < bcds.length; i++) {
            val = (char) (((bcds[i] & 0xf0) >> 4) & 0x0f);
            temp[i * 2] = (char) (val > 9 ? val += 'A' - 10 : (val += '0'));
            val = (char) (bcds[i] & 0x0f);
            temp[i * 2 + 1] = (char) (val > 9 ? val += 'A' - 10 : (val += '0'));
        }
        return new String(temp);
    }

    static public byte[] ascToBcd(byte[] asc, int len) {
        // odd lengths get a zero low nibble in the last byte
        byte[] bcd = new byte[(len + 1) / 2];
        int j = 0;
        // For example, "ABC" with len 3 gives 0xAB, then 0xC0.
        for (int i = 0; i < (len + 1) / 2; i++) {
            bcd[i] = ascToBcd(asc[j++]);
            bcd[i] = (byte) (((j >= len) ? 0x00 : ascToBcd(asc[j++])) + (bcd[i] << 4));
        }
        return bcd;
    }

    /**
     * Maps '0'-'9', 'A'-'F' and 'a'-'f' to 0-15; any other byte is offset by 48, as for a decimal
     * digit.
     */
    static private byte ascToBcd(byte asc) {
        byte bcd;
        if ((asc >= '0') && (asc <= '9'))
            bcd = (byte) (asc - '0');
        else if ((asc >= 'A') && (asc <= 'F'))
            bcd = (byte) (asc - 'A' + 10);
        else if ((asc >= 'a') && (asc <= 'f'))
            bcd = (byte) (asc - 'a' + 10);
        else
            bcd = (byte) (asc - 48);
        return bcd;
    }
}
