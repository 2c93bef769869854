/*
 * An ImageSpan whose subclasses must supply an onClick action; ClickableMovementMethod calls that
 * action when a tap is released over the span.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

/**
 * 说明：
 *      可以点击的ImageSpan
 */

public abstract class ClickableImageSpan extends ImageSpan {
    public ClickableImageSpan(final Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
    public abstract void onClick(final View view);
}
