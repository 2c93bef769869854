/*
 * Registers a global layout listener on an activity's decor view. On each layout it compares the
 * visible frame height with the last recorded height: a drop beyond the threshold is reported as
 * the keyboard showing, and a rise as it hiding. setListener builds the watcher and attaches the
 * callback. The anonymous listener holds the instance, so the view tree observer keeps it
 * reachable.
 */
package com.norvolix.studyapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible window height and reports the soft keyboard opening or closing
 * (a change of more than 200 px), with the height that appeared or went away.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline height and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int diff = rootViewVisibleHeight - visibleHeight;
                // Changes of 200 px or less neither report nor move the baseline, so small shifts
                // add up until together they pass the threshold.
                if (listener == null || Math.abs(diff) <= 200) {
                    return;
                }
                if (diff > 0) {
                    listener.keyBoardShow(diff);
                } else {
                    listener.keyBoardHide(-diff);
                }
                // The baseline moves only after a report. For example, 1800 px falling to 1000
                // reports keyBoardShow(800), and going back to 1800 then reports
                // keyBoardHide(800).
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // No reference to the instance is kept here, and each call adds another layout listener to
        // the activity.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
