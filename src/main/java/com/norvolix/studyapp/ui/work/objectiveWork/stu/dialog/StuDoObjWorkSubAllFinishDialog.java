/*
 * Full-screen confirm dialog with two buttons. Confirm runs the optional SureListener and then
 * dismisses. Cancel only dismisses.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class StuDoObjWorkSubAllFinishDialog extends Dialog {
    TextView cancel_btn, sure_btn;
    TextView content_text;
    private SureListener sureListener;

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * The listener can be set before or after construction, since it is only read when the confirm
     * button is tapped.
     */
    public StuDoObjWorkSubAllFinishDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_do_obj_work_submit_tip);
        // Touches outside don't close it, so the two buttons are the on-screen ways out.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(layoutParams);
        // initView must run before the listeners are attached, or sure_btn and cancel_btn would
        // still be null.
        initView();
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureListener != null)
                    sureListener.sure();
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
        cancel_btn = findViewById(R.id.cancel_btn);
        sure_btn = findViewById(R.id.sure_btn);
        content_text = findViewById(R.id.dialog_content);
    }

    public interface SureListener {
        void sure();
    }
}
