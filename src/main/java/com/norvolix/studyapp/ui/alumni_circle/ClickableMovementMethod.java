/*
 * Dispatches taps inside a TextView to ClickableSpan or ClickableImageSpan objects in its text. A
 * press selects the touched span's text range and a release calls its onClick. A press or release
 * that hits neither kind of span clears the selection, and every other action returns false.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 说明：
 *      可以点击的MovementMethod
 */

public class ClickableMovementMethod extends LinkMovementMethod {


    /**
     * Created on the first request and reused for every later call.
     */
    private static ClickableMovementMethod sInstance;
    public static ClickableMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point to layout coordinates. For example, a tap at x=50 with 10
            // px of left padding and 30 px of horizontal scroll maps to x=70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Both lookups use a zero-length range at the touched character offset, so only spans
            // that cover that offset are found.
            ClickableSpan[] clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
            ClickableImageSpan[] imageSpans = buffer.getSpans(off,off,ClickableImageSpan.class);

            // A ClickableSpan takes priority over an image span at the same offset, and only the
            // first one returned is used; both branches consume the event by returning true.
            if (clickableSpans.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    clickableSpans[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(clickableSpans[0]),
                            buffer.getSpanEnd(clickableSpans[0]));
                }
                return true;
            }if (imageSpans.length != 0){
                if (action == MotionEvent.ACTION_UP) {
                    imageSpans[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(imageSpans[0]),
                            buffer.getSpanEnd(imageSpans[0]));
                }
                return true;
            }else {
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }
}
