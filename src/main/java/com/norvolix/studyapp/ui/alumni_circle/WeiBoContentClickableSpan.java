/*
 * A clickable text span whose text is drawn in one colour from resources with no underline;
 * tapping it does nothing.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norvolix.studyapp.R;

/**
 * 设置微博内容主题
 */
public class WeiBoContentClickableSpan extends ClickableSpan {

    private Context mContext;


    public WeiBoContentClickableSpan(Context context) {
        mContext = context;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call applies the link colour and an underline first; both are then overridden
        // just below.
        super.updateDrawState(ds);
        ds.setColor(mContext.getResources().getColor(R.color.Text_Blue_3));
        ds.setUnderlineText(false);
    }
}
