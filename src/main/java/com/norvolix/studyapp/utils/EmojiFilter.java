/*
 * An input filter that strips characters it classes as emoji from inserted text: a quick scan
 * returns text with no matches untouched, and otherwise a copy without the matching chars is
 * built.
 */
package com.norvolix.studyapp.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 去除编辑文本表情
 */

public class EmojiFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is filtered; start, end and the destination are ignored.
        return filterEmoji(source);
    }

    private boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        int len = source.length();

        for (int i = 0; i < len; i++) {
            // Steps one char at a time, so for a surrogate pair both the full code point and the
            // lone low half get tested.
            int codePoint = source.codePointAt(i);

            if (isEmojiCharacter(codePoint)) {
                // 确认有表情字符
                return true;
            }
        }

        return false;
    }

    private CharSequence filterEmoji(CharSequence source) {
        if (!containsEmoji(source.toString())) {
            return source;//如果不包含，直接返回
        }
        //到这里铁定包含
        StringBuilder buf = null;

        int len = source.length();

        for (int i = 0; i < len; i++) {
            // Works per UTF-16 char: both halves of a pair such as U+1F600 lie in D800–DFFF, which
            // isEmojiCharacter accepts, so "a", U+1F600, "b" becomes "ab".
            char codePoint = source.charAt(i);

            if (isEmojiCharacter(codePoint)) {
                continue;
            }

            if (buf == null) {
                buf = new StringBuilder(source.length());
            }

            buf.append(codePoint);
        }

        if (buf == null) {
            // Every char was removed, as with input made only of emoji.
            return "";
        } else {
            return buf;
        }
    }

    /**
     * Besides the listed symbol ranges, this also matches control chars other than tab, LF and CR,
     * and anything in D800–DFFF or FFFE–FFFF.
     */
    private boolean isEmojiCharacter(int codePoint) {
        return (codePoint != 0x0 &&
                codePoint != 0x9 &&
                codePoint != 0xA &&
                codePoint != 0xD &&
                (codePoint < 0x20 || codePoint > 0xD7FF) &&
                (codePoint < 0xE000 || codePoint > 0xFFFD) &&
                codePoint < 0x10000) ||
                codePoint == 0xA9 ||
                codePoint == 0xAE ||
                codePoint == 0x2122 ||
                codePoint == 0x3030 ||
                codePoint >= 0x25B6 && codePoint <= 0x27BF ||
                codePoint == 0x2328 ||
                codePoint >= 0x23E9 && codePoint <= 0x23FA ||
                codePoint >= 0x1F000 && codePoint <= 0x1FFFF ||
                codePoint >= 0x2702 && codePoint <= 0x27B0 ||
                codePoint >= 0x1F601 && codePoint <= 0x1F64F;
    }
}
