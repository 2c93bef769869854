/*
 * Inflates the same dialog_course_use_lock layout as CourseUseLockDialog and works the same way:
 * sure calls the registered SureListener without dismissing, and cancel dismisses. onCreate sizes
 * the window full screen, binds the buttons in initView, and then attaches the click listeners,
 * which would hit null fields if done earlier. The back key and outside taps do not close it; show
 * sets immersive system UI flags before the window appears.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class NoCourseLockDialog extends Dialog {
    private SureListener sureListener;
    TextView cancel_btn;
    TextView sure_btn;

    /**
     * The click handler reads this field at tap time, so it can be set before or after show.
     */
    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public interface SureListener {
        void sure();
    }

    public interface CancelListener {
        void cancel();
    }

    public NoCourseLockDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_use_lock);
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);

        initView();

        // Without a SureListener the tap is ignored, and this handler leaves the dialog open
        // either way.
        sure_btn.setOnClickListener(v -> {
            if (sureListener != null) {
                sureListener.sure();
            }
        });

        cancel_btn.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void show() {
        try {
            // Exceptions from setting the flags are swallowed so super.show() still runs.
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
        cancel_btn = findViewById(R.id.cancel_btn);
        sure_btn = findViewById(R.id.sure_btn);
    }
}
