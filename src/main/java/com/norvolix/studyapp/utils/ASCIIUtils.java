/*
 * getAsc returns the signed first byte of the string's platform-charset bytes and throws on an
 * empty string; backchar casts an int to a char.
 */
package com.norvolix.studyapp.utils;

/**
 * ASCII编码转换
 */

public class ASCIIUtils {

    private static int ascNum;
    private static char strChar;

    public static int getAsc(String string) {
        byte[] bs = string.getBytes();
        ascNum = bs[0];
        return ascNum;
    }

    public static char backchar(int ascNum) {
        strChar = (char) ascNum;
        return strChar;
    }
}
