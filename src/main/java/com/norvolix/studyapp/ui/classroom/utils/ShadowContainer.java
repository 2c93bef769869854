package com.norvolix.studyapp.ui.classroom.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card frame around one question of the analysis list; callers only show or hide it.
 */
public class ShadowContainer extends FrameLayout {
    public ShadowContainer(Context context) {
        super(context);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
