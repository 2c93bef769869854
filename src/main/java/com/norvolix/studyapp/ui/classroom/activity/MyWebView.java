/*
 * A WebView that still lets the base class handle every touch but reports each event as not
 * consumed.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView
{

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean main)
    {
        super(context, attrs, defStyleAttr, main);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public MyWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyWebView(Context context)
    {
        super(context);
    }

    /**
     * Under Android's touch dispatch, returning false for ACTION_DOWN stops the rest of that
     * gesture from reaching this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // super.onTouchEvent runs only inside this log message, so deleting the line would also
        // stop WebView from handling touches.
        Log.d("touchevent","touchevent"+super.onTouchEvent(event));

        return false;//事件交给WebView处理后，始终不消费该事件
    }
}
