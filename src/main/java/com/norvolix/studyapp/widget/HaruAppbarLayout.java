package com.norvolix.studyapp.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * App bar of the news video screen (NewsVideoActivity locks and unlocks its dragging).
 */
public class HaruAppbarLayout extends AppBarLayout {

    public HaruAppbarLayout(Context context) {
        super(context);
    }

    public HaruAppbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
