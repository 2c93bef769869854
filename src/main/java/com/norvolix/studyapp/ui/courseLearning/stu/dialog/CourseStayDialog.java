/*
 * Shows a label and a countdown in seconds, then closes itself when the count ends. initView
 * starts a CountDownTimer for time seconds. On each tick it writes the seconds left into time_tv,
 * and it dismisses the dialog on finish; a time of zero or less closes the dialog right after it
 * appears. dismiss also cancels the timer, so a manual close stops the countdown.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class CourseStayDialog extends Dialog {
    int time;
    String type;

    TextView type_tv;
    TextView time_tv;

    CountDownTimer timer;

    Context context;

    public CourseStayDialog(Context context, int time, String type) {
        super(context, R.style.login_dialog);
        this.time = time;
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_stepl);
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        initView();
    }

    @Override
    public void show() {
        try {
            int flag = getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_FULLSCREEN;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        } catch (Exception e) {
            //ignore
        }
        super.show();
    }

    private void initView() {
        type_tv = findViewById(R.id.type_tv);
        time_tv = findViewById(R.id.time_tv);


        type_tv.setText(type);

        if (time > 0) {
            // time * 1000 is int arithmetic, so values above 2147483 seconds overflow before being
            // widened to long.
            timer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the remainder: 2500 ms left shows "2".
                    time_tv.setText((millisUntilFinished / 1000)+"");
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            };
            // Started once, from onCreate. onCreate runs only when the dialog is first created, so
            // showing the dialog again after a dismiss starts no new countdown.
            timer.start();
        } else {
            // A zero or negative time closes the dialog without a timer, posted because show()
            // runs onCreate before the dialog counts as showing, and dismiss is a no-op until then.
            time_tv.post(this::dismiss);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling after super.dismiss stops further ticks. The null check covers a zero time,
        // where no timer was made, and repeated calls, since the field is cleared.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
