package com.norvolix.studyapp.widget;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * Collapsing part of the news video app bar; the video layout is put back into it when full
 * screen ends.
 */
public class HaruCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public HaruCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public HaruCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
