/*
 * Formats dates, floats, doubles and byte sizes into display strings, and parses date strings
 * back. Every date method shares one static SimpleDateFormat and resets its pattern before use.
 * The shorter overloads delegate with a default pattern such as yyyy-MM-dd or %.2f. A null date,
 * object or boxed number gives an empty string, while a failed parse gives null.
 */
package com.norvolix.studyapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 关于数据格式化的类
 *
 *
 */

public class FormatUtil {
    /**
     * 日期简单格式化对象,该对象避免重新分配日期格式化对象
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

    /**
     * 格式化日期 , yyyy-MM-dd
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        return formatDate("yyyy-MM-dd", date);
    }

    /**
     * 通过指定模式格式化日期
     *
     * @param pattern
     * @param date
     * @return
     */
    public static String formatDate(String pattern, Date date) {
        if (date == null) return "";
        // The pattern is applied on every call because the shared formatter keeps whatever pattern
        // was set last, including a pattern set by stringToDate.
        simpleDateFormat.applyPattern(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * 把字符串转换为日期 字符串 , yyyy-MM-dd
     *
     * @param strDate
     * @return
     */
    public static Date stringToDate(String strDate) {
        return stringToDate("yyyy-MM-dd", strDate);
    }

    /**
     * 通过指定模式把字符串转换为日期
     *
     * @param pattern
     * @param strDate
     * @return
     */
    public static Date stringToDate(String pattern, String strDate) {
        // Parsing uses the same shared formatter, so it must switch to the requested pattern
        // first.
        simpleDateFormat.applyPattern(pattern);
        try {
            return simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable string returns null.
            return null;
        }
    }

    /**
     * 将一个对象转换成字符串去输出
     *
     * @param input
     * @return
     */
    public static String formatObject(Object input) {
        if (input == null) return "";
        return input.toString();
    }

    /**
     * 格式化浮点数
     *
     * @param input
     * @param count
     * @return
     */
    public static String formatFloat(Float input, int count) {
        // Builds the pattern from count: a count of 1 gives "%.1f", so 3.14159f becomes "3.1".
        return formatFloat("%." + count + "f", input);
    }

    /**
     * 格式化浮点数
     *
     * @param input
     * @return
     */
    public static String formatFloat(Float input) {
        return formatFloat("%.2f", input);
    }


    public static String formatFloatthree(Float input) {
        return formatFloat("%.3f", input);
    }

    public static String formatPercent(Float input) {
        // The input is multiplied by 100 and formatted with two decimals: 0.1234f gives "12.34%".
        // It must be non-null, because it is unboxed before formatFloat's null check runs.
        return formatFloat(input * 100F) + "%";
    }

    /**
     * 格式化浮点数
     *
     * @param pattern
     * @param input
     * @return
     */
    public static String formatFloat(String pattern, Float input) {
        if (input == null) return "";
        // String.format uses the device's default locale, so the decimal separator follows that
        // locale.
        return String.format(pattern, input);
    }

    /**
     * 格式化双精度浮点数
     *
     * @param input
     * @return
     */
    public static String formatDouble(Double input) {
        return formatDouble("%.2f", input);
    }

    /**
     * 格式化双精度浮点数
     *
     * @param pattern
     * @param input
     * @return
     */
    public static String formatDouble(String pattern, Double input) {
        if (input == null) return "";
        return String.format(pattern, input);
    }


    /**
     * 限定格式为传输速度
     */

    public static String formatByteSpeed(long byteSize, int formatType) {
        return formatByte(byteSize, formatType) + "/s";
    }

    /**
     * Codes for formatByte's formatType; any other value formats the size in plain bytes.
     */
    public static final int UNIT_KB = 1;
    public static final int UNIT_MB = 2;
    public static final int UNIT_GB = 3;
    public static final int UNIT_KB_or_MB = 4;
    public static final int UNIT_B_To_KB_or_MB = 5;

    /**
     * Divides the size by a unit chosen from formatType, prints two decimals and appends the unit
     * label. 0x400 is 1024, 0x100000 is 1024 squared and 0x40000000 is 1024 cubed.
     */
    public static String formatByte(long byteSize, int formatType) {

        // These starting values are always replaced, because every case, including the default,
        // sets both unit and type.
        int unit = 0x100000;
        String type = "MB";
        switch (formatType) {
            case UNIT_KB:
                unit = 0x400;
                type = "KB";
                break;
            case UNIT_MB:
                unit = 0x100000;
                type = "MB";
                break;
            case UNIT_GB:
                unit = 0x40000000;
                type = "GB";
                break;
            // Here byteSize is already in KB. Values above 999 are divided by 1024 and labelled
            // MB, so 2048 gives "2MB" and 500 gives "500KB".
            case UNIT_KB_or_MB:
                // 此时传入的大小以KB为单位
                if (byteSize > 0x3e7) {
                    unit = 0x400;
                    type = "MB";
                } else {
                    unit = 1;
                    type = "KB";
                }
                break;
            // 999 << 10 is 1022976 bytes. Above that the size shows in MB (1048576 gives "1MB"),
            // and otherwise in KB (1024 gives "1KB").
            case UNIT_B_To_KB_or_MB:
                if (byteSize > 999 << 10) {
                    unit = 0x100000;
                    type = "MB";
                } else {
                    unit = 1 << 10;
                    type = "KB";
                }
                break;
            default:
                unit = 1;
                type = "B";
                break;
        }

        // The division is done in double to keep fractions: 1536 bytes with UNIT_KB gives 1.5,
        // printed as "1.50KB".
        String content = formatDouble(byteSize * 1.0 / unit) + type;
        // Removes ".00" so whole values print without decimals: "2.00KB" becomes "2KB", while
        // "1.50KB" stays.
        content = content.replace(".00", "");
        return content;
    }

}
