/*
 * Shows the same two-button confirmation as the plain-string dialog over the same
 * dialog_double_btn layout, but takes the two body lines as SpannableString so their styled ranges
 * reach the TextViews. The constructor stores the values, and onCreate sizes the window and calls
 * initView to bind and fill the views. The buttons get their handlers only after that lookup.
 * Either button calls its listener if one is set and then dismisses, and back presses or outside
 * touches do not close it.
 */
package com.norvolix.studyapp.ui.independentStudy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class DoubleBntSpanDialog extends Dialog {
    String title, cancelBtn, sureBtn;
    /**
     * Spanned body lines are passed straight to setText, which keeps their spans. A null or
     * zero-length line hides its row.
     */
    SpannableString content1,content2;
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

    /**
     * Only stores the arguments; no view is touched until onCreate runs.
     */
    public DoubleBntSpanDialog(Context context, String title, SpannableString content1,SpannableString content2, String cancelBtn, String sureBtn) {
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
        // With cancel disabled, the two buttons are the only built-in way out, and each of them
        // runs its listener before closing.
        setCancelable(false);
        // Zero decor padding plus the MATCH_PARENT size makes the content cover the full screen.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
        // The listener is read when the tap happens, so one set after show still fires. It runs
        // before dismiss.
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureListener != null) {
                    sureListener.sure();
                }
                dismiss();
            }
        });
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
        if (TextUtils.isEmpty(title)) {
            title_text.setVisibility(View.GONE);
        } else {
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(title);
        }
        // isEmpty checks the CharSequence length, so a spannable with no characters is hidden even
        // if it carries spans.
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
        // Button labels are not checked for emptiness; both buttons stay visible whatever text
        // they get.
        cancel_btn.setText(cancelBtn);
        sure_btn.setText(sureBtn);
    }
}
