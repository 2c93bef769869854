package com.norvolix.studyapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {
    private static final String[] CN_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * At most two decimals, rounded half up, without trailing zeros: 72.50 gives "72.5", 80.0
     * gives "80", 33.333 gives "33.33".
     */
    public static String formatNoZero(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * Hides the middle four digits of an 11-digit number: "13812345678" gives "138****5678".
     * Other lengths are returned unchanged.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 0 to 99 in Chinese numerals, e.g. 1 gives "一", 10 "十", 12 "十二", 20 "二十"; other
     * values come back as plain digits.
     */
    public static String int2chineseNum(int num) {
        if (num < 0 || num > 99) {
            return String.valueOf(num);
        }
        if (num < 10) {
            return CN_DIGITS[num];
        }
        int tens = num / 10, ones = num % 10;
        return (tens == 1 ? "" : CN_DIGITS[tens]) + "十" + (ones == 0 ? "" : CN_DIGITS[ones]);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobilPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * A QQ number: 5 to 11 digits, not starting with 0.
     */
    public static boolean isQQ(String qq) {
        return qq != null && qq.matches("[1-9]\\d{4,10}");
    }
}
