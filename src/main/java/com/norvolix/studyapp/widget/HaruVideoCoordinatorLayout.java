package com.norvolix.studyapp.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

/**
 * Root of the news video screen; the video layout is moved into it for full screen.
 */
public class HaruVideoCoordinatorLayout extends CoordinatorLayout {

    public HaruVideoCoordinatorLayout(Context context) {
        super(context);
    }

    public HaruVideoCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
