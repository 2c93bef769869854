/*
 * Serializes Java objects into a SharedPreferences file as an uppercase hex string, and reads them
 * back by decoding the hex and deserializing. It also offers typed get, put and remove helpers
 * that use one SharedPreferences file per class, named after the class's fully qualified name and
 * opened in private mode. Those files are cached in a static map, so each class's file is opened
 * once. saveObject and getObject fetch the application context on every call, while the per-class
 * helpers use a context captured when the class is loaded.
 */
package com.norvolix.studyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvolix.studyapp.application.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SPUtil {
    /**
     * Read once during class initialization; only getSPByClass uses it.
     */
    private static Context CONTEXT = MyApplication.getContext();
    /**
     * Keyed by fully qualified class name; entries are added on first use and never removed.
     */
    private static Map<String, SharedPreferences> spMapper = new HashMap<>();


    /**
     * SharedPreferences文件中保存java对象
     *
     * @param spName   SharedPreferences文件名
     * @param mode     SharedPreferences打开方式
     * @param keyOfObj 保存进SharedPreference的key
     * @param obj      存入SharedPreference的java对象
     */
    public static void saveObject(String spName, int mode, String keyOfObj, Serializable obj) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // A non-serializable object anywhere in the graph throws an IOException here, so
            // nothing is written under the key.
            oos.writeObject(obj);
            // commit writes synchronously; its boolean result is not passed back to the caller.
            MyApplication.getContext().getSharedPreferences(spName, mode).edit()
                    .putString(keyOfObj, bytesToHexString(baos.toByteArray())).commit();
        } catch (IOException e) {
            // Failures are only logged; the caller cannot tell that the save did not happen.
            e.printStackTrace();
            DebugLog.ex("TAG", e);
        }
    }


    /**
     * 从SharedPreferences文件中读取java对象
     *
     * @param spName   SharedPreferences文件名
     * @param mode     SharedPreferences打开方式
     * @param keyOfObj 保存进SharedPreference的key
     */
    public static <T> T getObject(Class<T> clazz, String spName, int mode, String keyOfObj) {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences(spName, mode);
        T t = null;
        // A missing key yields null, which skips decoding and returns null.
        String object = sp.getString(keyOfObj, null);
        if (object != null) {
            try {
                // StringToBytes returns null for odd-length or non-hex text; ByteArrayInputStream
                // then throws NullPointerException, which the catch below absorbs, leaving t null.
                byte[] bytes = StringToBytes(object);
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                // The cast is unchecked and clazz is never consulted, so a stored object of
                // another type surfaces as a ClassCastException where the caller assigns the
                // result.
                t = (T) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.ex("TAG", e);
            }
        }
        return t;
    }


    /**
     * 转16进制
     *
     * @param bytes
     * @return
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else if (bytes.length == 0) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer(bytes.length);
            String sTemp;
            for (int i = 0; i < bytes.length; i++) {
                // Masking turns the signed byte into 0..255; for example, byte -1 becomes 255 and
                // then "ff", instead of "ffffffff".
                sTemp = Integer.toHexString(0xFF & bytes[i]);
                // Values below 16 yield a single digit and are left-padded with '0'; for example,
                // 10 gives "a" and is stored as "0A".
                if (sTemp.length() < 2) {
                    sb.append(0);
                }
                sb.append(sTemp.toUpperCase());
            }
            return sb.toString();
        }
    }


    public static byte[] StringToBytes(String hexString) {
        // Upper-casing lets lowercase hex decode as well.
        hexString = hexString.toUpperCase().trim();
        if (hexString.length() % 2 != 0) {
            return null;
        } else {
            byte[] retData = new byte[hexString.length() / 2];

            // Each pass consumes two characters: one through the ++i at the second charAt and one
            // through the loop's own ++i.
            for (int i = 0; i < hexString.length(); ++i) {
                int int_ch;
                char hex_char1 = hexString.charAt(i);
                // ASCII '0'..'9'; any character outside these digits and 'A'..'F' makes the whole
                // result null.
                if (hex_char1 >= 48 && hex_char1 <= 57) {
                    int_ch = (hex_char1 - 48) * 16;
                } else {
                    if (hex_char1 < 65 || hex_char1 > 70) {
                        return null;
                    }

                    // Subtracting 55 maps 'A'..'F' to 10..15; for example, "7F" gives 7*16 +
                    // (70-55) = 127.
                    int_ch = (hex_char1 - 55) * 16;
                }

                char hex_char2 = hexString.charAt(++i);
                if (hex_char2 >= 48 && hex_char2 <= 57) {
                    int_ch += hex_char2 - 48;
                } else {
                    if (hex_char2 < 65 || hex_char2 > 70) {
                        return null;
                    }

                    int_ch += hex_char2 - 55;
                }

                // After the inner ++i, i is odd, so i/2 is the pair index (chars 0,1 go to index
                // 0). The byte cast wraps 128..255 back to negative values, undoing the 0xFF mask
                // used when encoding.
                retData[i / 2] = (byte) int_ch;
            }

            return retData;
        }
    }


    public static String getSPStringValByClass(Class clazz, String key) {
        return getSPByClass(clazz).getString(key, null);
    }

    public static long getSPLongValByClass(Class clazz, String key) {
        // A missing key returns 0, which is indistinguishable from a stored 0.
        return getSPByClass(clazz).getLong(key, 0);
    }

    public static boolean saveSPLongValByClass(Class clazz, String key, long val) {
        SharedPreferences sp = getSPByClass(clazz);
        // Returns commit's result: true once the value is written to disk.
        return sp.edit().putLong(key, val).commit();
    }

    public static boolean saveString(Class clazz, String key, String val) {
        SharedPreferences sp = getSPByClass(clazz);
        return sp.edit().putString(key, val).commit();
    }

    public static boolean remove(Class clazz, String key) {
        SharedPreferences sp = getSPByClass(clazz);
        return sp.edit().remove(key).commit();
    }

    public static SharedPreferences getSPByClass(Class clazz) {
        String className = clazz.getName();
        SharedPreferences sharedpreferences = spMapper.get(className);
        if (sharedpreferences == null) {
            // The file is named after the class's fully qualified name.
            sharedpreferences = CONTEXT.getSharedPreferences(clazz.getName(), Context.MODE_PRIVATE);
            spMapper.put(className, sharedpreferences);
        }
        return sharedpreferences;
    }

}
