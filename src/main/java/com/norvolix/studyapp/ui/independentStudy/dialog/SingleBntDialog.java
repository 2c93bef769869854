/*
 * Shows a notice built from the dialog_single_btn layout, with an optional title, up to two
 * optional body lines and a single confirm button. onCreate first sizes the window to the full
 * screen, then initView writes the stored texts into the views. The button calls the optional
 * listener and then dismisses, and back presses or outside touches are disabled. The setContent1
 * overloads replace the first body line after the dialog has been created.
 */
package com.norvolix.studyapp.ui.independentStudy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class SingleBntDialog extends Dialog {
    String title,content1,content2,sureBtn;
    TextView title_text,sure_btn,content1_text,content2_text;
    private SureListener sureListener;

    public interface SureListener {
        void sure();
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public SingleBntDialog(Context context, String title, String content1, String content2, String sureBtn) {
        super(context, R.style.login_dialog);
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.sureBtn = sureBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_btn);
        // Non-cancelable, so the confirm button is the only built-in way to close it.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
        // Listener first, then dismiss, so work done in sure() happens while the dialog is still
        // on screen.
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureListener != null) {
                    sureListener.sure();
                }
                dismiss();
            }
        });
    }

    private void initView() {
        title_text = (TextView) findViewById(R.id.dialog_title);
        sure_btn = (TextView) findViewById(R.id.sure_btn);
        content1_text = (TextView) findViewById(R.id.dialog_content1);
        content2_text = (TextView) findViewById(R.id.dialog_content2);
        // A null or "" title or body line is set to GONE; any other value is shown.
        if(TextUtils.isEmpty(title)){
            title_text.setVisibility(View.GONE);
        }else {
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(title);
        }
        if(TextUtils.isEmpty(content1)){
            content1_text.setVisibility(View.GONE);
        }else {
            content1_text.setVisibility(View.VISIBLE);
            content1_text.setText(content1);
        }
        if(TextUtils.isEmpty(content2)){
            content2_text.setVisibility(View.GONE);
        }else {
            content2_text.setVisibility(View.VISIBLE);
            content2_text.setText(content2);
        }
        sure_btn.setText(sureBtn);
    }
    /**
     * Only works once onCreate has run, since content1_text is looked up in initView. It does not
     * change visibility, so the row stays GONE if content1 was empty at creation.
     */
    public void setContent1(String text){
        content1_text.setText(text);
    }

    /**
     * Same as the String overload, but any spans in the builder are kept.
     */
    public void setContent1(SpannableStringBuilder text){
        content1_text.setText(text);
    }
}
