/*
 * Hashes strings with MD5 and writes the 16-byte digest as lowercase hex; encrypt only delegates
 * to md5Encryption.
 */
package com.norvolix.studyapp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes of str, as 32 lowercase hex digits.
     */
    public static String md5Encryption(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0 to 255, so %02x always gives two digits;
                // byte -1 gives "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this branch is not
            // expected to run. It is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String str) {
        return md5Encryption(str);
    }
}
