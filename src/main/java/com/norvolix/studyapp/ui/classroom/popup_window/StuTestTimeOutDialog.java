/*
 * Shows a one-button notice from the dialog_stu_test_time_out layout, full-screen and anchored to
 * the bottom. The known_text button closes the dialog and then calls the listener set through
 * setRefreshListener or the public field, if there is one.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class StuTestTimeOutDialog extends Dialog {
    Context mContext;
    TextView known_text;
    /**
     * This field is public and is also set by setRefreshListener; whichever runs last wins.
     */
    public OnClickListener onClickListener = null;

    public StuTestTimeOutDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stu_test_time_out);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
        known_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here dismiss comes before the callback, the reverse order of the confirm
                // dialogs, so the listener runs after the dialog has started closing.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });

    }

    private void initView() {
        known_text = (TextView) findViewById(R.id.known_text);
    }

    public void setRefreshListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onClick();
    }
}
