/*
 * Draws an image span whose drawable is centered on the middle of the text line rather than
 * sitting on the baseline.
 */
package com.norvolix.studyapp.ui.group;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {

        public VerticalImageSpan(Drawable drawable) {
            super(drawable);
        }

        public VerticalImageSpan(Bitmap b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // center the drawable vertically on the text line
            int transY = ((y + fm.descent + y + fm.ascent)/2 - drawable.getBounds().bottom / 2);
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
}
