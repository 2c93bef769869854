/* Stand-in for the gensee SDK's MyTextViewEx (not served): a TextView showing a chat message. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextViewEx extends TextView {
    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the plain text; the rich form (same text in every call here) is not rendered. */
    public void setChatContent(String text, String richText) {
        setText(text);
    }
}
