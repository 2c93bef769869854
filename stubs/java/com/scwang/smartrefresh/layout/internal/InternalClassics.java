/* Stand-in for SmartRefreshLayout 1.x (not served): a one-line text header/footer whose text
 * follows the refresh state. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InternalClassics extends LinearLayout {
    protected TextView mTitleText;
    private final String[] texts;

    /** texts holds one text per SmartRefreshLayout.STATE_* value. */
    public InternalClassics(Context context, AttributeSet attrs, String[] texts) {
        super(context, attrs);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(16);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(0);
    }

    public View getView() {
        return this;
    }

    public void onStateChanged(int state) {
        mTitleText.setText(texts[state]);
    }
}
