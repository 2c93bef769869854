package com.norvolix.studyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The top bar of a detail screen; the screens only bind it (R.id.top), so it is a plain row.
 */
public class NavigationBarView extends LinearLayout {
    public NavigationBarView(Context context) {
        super(context);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
