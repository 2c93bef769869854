package com.norvolix.studyapp.ui.community;

import android.graphics.drawable.Drawable;

/**
 * The icon span of ui.group, centred on the text line, for the community and test lists.
 */
public class VerticalImageSpan extends com.norvolix.studyapp.ui.group.VerticalImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }
}
