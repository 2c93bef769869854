/*
 * Shows a confirm dialog, full-screen and anchored to the bottom, whose title, message and two
 * button labels all come from the constructor. initView hides the title or message view when its
 * string is null or empty and writes both button labels as given. The confirm button calls the
 * optional SureListener and then dismisses, while the cancel button only dismisses.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class StuTestDialog extends Dialog {
    TextView title_text, cancel_btn, sure_btn, content_text;
    String title, content, cancelBtn, sureBtn;
    private SureListener sureListener;

    /**
     * The listener is read only when the confirm button is clicked, so it may be set any time
     * before that.
     */
    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public StuTestDialog(Context context, String title, String content, String cancelBtn, String sureBtn) {
        super(context, R.style.login_dialog);
        this.title = title;
        this.content = content;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_test_tip);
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
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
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
        title_text = (TextView) findViewById(R.id.test_dialog_title);
        cancel_btn = (TextView) findViewById(R.id.cancel_btn);
        sure_btn = (TextView) findViewById(R.id.sure_btn);
        content_text = (TextView) findViewById(R.id.test_dialog_content);

        // TextUtils.isEmpty treats null and "" alike, so either one removes the view from the
        // layout instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            title_text.setVisibility(View.GONE);
        } else {
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            content_text.setVisibility(View.GONE);
        } else {
            content_text.setVisibility(View.VISIBLE);
            content_text.setText(content);
        }
        // The button labels get no empty check, unlike the title and message.
        cancel_btn.setText(cancelBtn);
        sure_btn.setText(sureBtn);
    }

    public interface SureListener {
        void sure();
    }
}
