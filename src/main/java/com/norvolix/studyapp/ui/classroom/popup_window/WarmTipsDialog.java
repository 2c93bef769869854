/*
 * Shows a one-button notice from the dialog_work_first_in_warm_tip layout, full-screen and
 * anchored to the bottom. onCreate sizes the window, finds the known_text button and makes it
 * close the dialog. No callback is offered.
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

public class WarmTipsDialog extends Dialog {
    TextView known_text;

    public WarmTipsDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_first_in_warm_tip);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
        // Clicking this button is the only dismiss path set in code, since touches outside were
        // disabled above.
        known_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private void initView() {
        known_text = (TextView) findViewById(R.id.known_text);
    }
}
