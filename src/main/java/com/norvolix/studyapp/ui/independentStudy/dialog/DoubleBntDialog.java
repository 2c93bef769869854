/*
 * Shows a confirmation dialog built from the dialog_double_btn layout, with an optional title, up
 * to two optional lines of body text and two buttons. The constructor only stores the texts.
 * onCreate sizes the window, then initView looks up the views and fills them, and only after that
 * lookup are the click handlers attached. Each button calls its optional listener and then
 * dismisses, and back presses or outside touches do not close the dialog.
 */
package com.norvolix.studyapp.ui.independentStudy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class DoubleBntDialog extends Dialog {
    /**
     * Texts are held from construction until initView copies them into the views. The two button
     * labels are set as given, while the title and body lines are hidden when null or empty.
     */
    String title, content1, content2, cancelBtn, sureBtn;
    TextView title_text, cancel_btn, sure_btn, content1_text, content2_text;
    private SureListener sureListener;
    private CancelListener cancelListener;

    public interface SureListener {
        void sure();
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }


    public interface CancelListener {
        void cancel();
    }

    public void setcancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public DoubleBntDialog(Context context, String title, String content1, String content2, String cancelBtn, String sureBtn) {
        super(context, R.style.login_dialog);
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double_btn);
        setCancelable(false);
        // Clearing the decor padding, together with the MATCH_PARENT width and height, lets the
        // layout fill the whole screen edge to edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
        // The listener runs before dismiss, so it sees the dialog still showing. With no listener
        // set, a tap just closes the dialog.
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureListener != null) {
                    sureListener.sure();
                }
                dismiss();
            }
        });
        // Cancel mirrors the confirm handler: callback first, then dismiss.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dismiss();
            }
        });
    }

    private void initView() {
        title_text = (TextView) findViewById(R.id.dialog_title);
        cancel_btn = (TextView) findViewById(R.id.cancel_btn);
        sure_btn = (TextView) findViewById(R.id.sure_btn);
        content1_text = (TextView) findViewById(R.id.dialog_content1);
        content2_text = (TextView) findViewById(R.id.dialog_content2);
        // TextUtils.isEmpty is true for both null and "". For example, a title of null or "" takes
        // the GONE branch and frees its space, while "Notice" is made visible and shown.
        if (TextUtils.isEmpty(title)) {
            title_text.setVisibility(View.GONE);
        } else {
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(title);
        }
        if (TextUtils.isEmpty(content1)) {
            content1_text.setVisibility(View.GONE);
        } else {
            content1_text.setVisibility(View.VISIBLE);
            content1_text.setText(content1);
        }
        if (TextUtils.isEmpty(content2)) {
            content2_text.setVisibility(View.GONE);
        } else {
            content2_text.setVisibility(View.VISIBLE);
            content2_text.setText(content2);
        }
        cancel_btn.setText(cancelBtn);
        sure_btn.setText(sureBtn);
    }
}
