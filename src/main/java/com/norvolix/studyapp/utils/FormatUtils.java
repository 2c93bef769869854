/*
 * Formats dates and numbers into display strings and parses date strings. Each date method builds
 * its own SimpleDateFormat, so no pattern is shared between calls. The three String-to-String date
 * variants parse with the caller's pattern, reprint in a fixed layout and pass a ParseException on
 * to the caller. stringToDate catches that exception and returns null instead.
 */
package com.norvolix.studyapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {


    /**
     * 格式化日期
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        return formatDate("yyyy-MM-dd", date);
    }

    /**
     * 格式化日期
     *
     * @param pattern
     * @param date
     * @return
     */
    public static String formatDate(String pattern, Date date) {
        if (date == null) return "";
        // A new formatter is made per call, so the pattern set here cannot leak into other calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化日期
     *
     * @param pattern
     * @param date
     * @return
     */
    public static String formatDate(String pattern, String date) throws ParseException {
        // Parses date with the caller's pattern and always reprints it as yyyy/MM/dd, dropping any
        // time of day. A null date gives an empty string.
        if (date == null) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern(pattern);
        Date d = simpleDateFormat.parse(date);
        simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return simpleDateFormat.format(d);
    }

    /**
     * 格式化日期
     *
     * @param pattern
     * @param date
     * @return
     */
    public static String formatDate2(String pattern, String date) throws ParseException {
        // Same as above, but the output layout is yyyy/MM/dd HH:mm, so seconds are dropped.
        if (date == null) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern(pattern);
        Date d = simpleDateFormat.parse(date);
        simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return simpleDateFormat.format(d);
    }

    /**
     * 格式化日期
     *
     * @param pattern
     * @param date
     * @return
     */
    public static String formatDate3(String pattern, String date) throws ParseException {
        // Same as formatDate2, but with dashes in the output: yyyy-MM-dd HH:mm.
        if (date == null) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern(pattern);
        Date d = simpleDateFormat.parse(date);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(d);
    }

    /**
     * 把字符串转换为日期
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
        // A fresh formatter per call. A string that does not match the pattern ends in the catch
        // below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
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
     * @return
     */
    public static String formatFloat(Float input) {
        return formatFloat("%.2f", input);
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
        // Null gives an empty string; otherwise String.format applies the pattern in the default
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
        // Same null handling and locale rules as formatFloat, applied to a Double.
        return String.format(pattern, input);
    }

}
