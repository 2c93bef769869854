/*
 * Shows a confirm dialog, full-screen and anchored to the bottom, whose message is the string
 * passed to the constructor. initView writes that message when onCreate runs. The confirm button
 * calls the optional SureListener and then dismisses, and the cancel button only dismisses.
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

public class SubmitWarmTipsDialog extends Dialog {
    TextView cancel_btn, sure_btn, content_text;
    String content;
    private SureListener sureListener;

    /**
     * The listener is read only when the confirm button is clicked, so it can be set after
     * construction.
     */
    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public SubmitWarmTipsDialog(Context context, String content) {
        super(context, R.style.login_dialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_submit_tip);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still on screen.
                if (sureListener != null) {
                    sureListener.sure();
                }
                dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        cancel_btn = (TextView) findViewById(R.id.cancel_btn);
        sure_btn = (TextView) findViewById(R.id.sure_btn);
        content_text = (TextView) findViewById(R.id.dialog_content);
        // The message is written as passed, with no empty check and no hiding of the view.
        content_text.setText(content);
    }

    public interface SureListener {
        void sure();
    }
}
