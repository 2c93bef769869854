package com.norvolix.studyapp.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 判断字符串是否为空
     *
     * @param s
     * @return true 为空
     */
    public static boolean isEmpty(CharSequence s) {
        // Whitespace counts as content here, unlike isnullorempty.
        return s == null || s.length() == 0;
    }

    public static boolean isnullorempty(String string) {
        // Trimming makes whitespace-only strings count as empty.
        if (isNull(string) || string.trim().length() == 0)
            return true;
        return false;
    }

    public static boolean isSet(String string) {
        if (string != null && string.length() != 0)
            return true;
        return false;
    }

    /**
     * Key and value are inserted as given, without escaping; ("a","b") yields "a":"b", and a null
     * value yields "a":"null".
     */
    public static String JsonKeyValue(String key, String value) {
        StringBuffer sb = new StringBuffer();
        sb.append("\"");
        sb.append(key);
        sb.append("\"");
        sb.append(":");
        sb.append("\"");
        sb.append(value);
        sb.append("\"");
        return sb.toString();
    }

    public static String getFileNameByHttp(String url) {
        String filename;
        if (StringUtil.isSet(url)) {
            // split drops trailing empty strings, so "x/y/" gives "y"; a string made only of
            // slashes splits into an empty array and index -1 throws.
            String[] items = url.split("/");
            filename = items[items.length - 1];
        } else {
            filename = "";
        }
        return filename;
    }

    /**
     * 判断是否中文
     *
     * @param a
     * @return
     * @throws UnsupportedEncodingException
     */
    public static boolean isChineseChar(char a) throws UnsupportedEncodingException {
        // True for any character whose UTF-8 form takes more than one byte, which covers all
        // non-ASCII characters, not only Chinese ones.
        return String.valueOf(a).getBytes("UTF-8").length > 1;
    }

    /**
     * length is a budget in which each multi-byte character costs two. For example, "中文ab" with
     * length 3 is 8 UTF-8 bytes, so the loop runs: '中' drops the budget to 2, '文' drops it to 1,
     * and i=2 stops, giving "中文".
     */
    public static String substring(String content, int length) throws UnsupportedEncodingException {
        if (content == null || "".equals(content)) {
            return content;
        }
        content = new String(content.getBytes(), "UTF-8");
        if (length > 0 && length < content.getBytes("UTF-8").length) {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            char c;
            while (i < length) {
                System.out.println(length);
                c = content.charAt(i);
                sb.append(c);
                // Lowering length, rather than counting a separate total, shortens the loop's
                // bound by one extra position for each multi-byte character.
                if (isChineseChar(c)) {
                    // 汉字一个长度
                    length--;
                }
                i++;
            }
            return new String(sb.toString().getBytes(), "UTF-8");
        }
        return content;
    }

    public static String gsubstring(String content, int length) throws UnsupportedEncodingException {
        if (content == null || "".equals(content)) {
            return content;
        }
        // The cut-off check uses GBK length (two bytes per Chinese character), while the
        // per-character cost uses isChineseChar; "中文ab" with length 3 is 6 GBK bytes and yields
        // "中文".
        content = new String(content.getBytes("GBK"), "GBK");
        if (length > 0 && length < content.getBytes("GBK").length) {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            char c;
            while (i < length) {
                c = content.charAt(i);
                sb.append(c);
                if (isChineseChar(c)) {
                    // 汉字一个长度
                    length--;
                }
                i++;
            }
            return sb.toString();
        }
        return content;
    }

    /**
     * String Unicode处理
     *
     * @param str
     * @return
     */
    public static String string2Unicode(String str) {

        StringBuffer uni = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            // 取出每一个字符
            char ch = str.charAt(i);
            // 转换为unicode
            uni.append("\\u" + Integer.toHexString(ch));
        }
        return uni.toString();
    }

    /**
     * Drops one trailing character per recursive call until the default-charset byte length fits;
     * for example, ("abc", 2) gives "ab".
     */
    public static String idgui(String word, int maxlength) {
        if (word.getBytes().length > maxlength) {
            word = word.substring(0, word.length() - 1);
            word = idgui(word, maxlength);
        }
        return word;
    }

    public static boolean isNull(String value) {
        return value == null;
    }


    /**
     * 处理字符串中的正则表达式特殊字符 eg.表示情感的图文混排,将"["等字符转义为"\\["
     *
     * @param keyword
     * @return
     */
    public static String escapeExprSpecialWord(String keyword) {

        if (!TextUtils.isEmpty(keyword)) {
            // The backslash is escaped first so that backslashes added for later characters are
            // not escaped again.
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * 返回a/b的商，有余数时商加一
     *
     * @param string
     * @param page
     * @return
     */
    public static int getStrintSize(String string, int page) {
        // Ceiling division: length 10 with page 3 gives 3 remainder 1, so the result is 4; a page
        // of 0 throws ArithmeticException.
        int a = string.length() / page;
        int b = string.length() % page;
        if (b != 0) {
            a += 1;
        }
        return a;
    }

    /**
     * 将字符串按字符数等分
     *
     * @param string
     * @param page
     * @return
     */
    public static List<String> getStrList(String string, int page) {
        int a = getStrintSize(string, page);
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < a; i++) {
            // The last chunk may be shorter: 10 characters with page 3 give [0,3), [3,6), [6,9)
            // and [9,10).
            strings.add(substring(string, i * page, (i + 1) * page));
        }
        return strings;
    }


    /**
     * 字符串分割
     */
    public static String substring(String string, int start, int end) {
        // start equal to the length yields "", not null; only a start past the end yields null.
        if (start > string.length()) {
            return null;
        } else if (end > string.length()) {
            return string.substring(start, string.length());
        } else {
            return string.substring(start, end);
        }
    }

    /**
     * 去掉字符串中的HTML标签
     */
    public static String delHtmlTag(String htmlStr) {
        // Removes each run from '<' to the next '>'; "<b>hi</b>" becomes "hi".
        return Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
    }


    /**
     * 处理double为整型或保留一位小数的String
     * @param d
     * @return
     */
    public static String doubleTrans(double d){
        // Whole values print without a decimal (3.0 gives "3"); other values are rounded to one
        // decimal, so 2.46 gives "2.5" and 2.96 gives "3.0".
        if(Math.round(d)-d==0){
            return String.valueOf((long)d);
        }
        return String.valueOf(new DecimalFormat("0.0").format(d));
    }


}
