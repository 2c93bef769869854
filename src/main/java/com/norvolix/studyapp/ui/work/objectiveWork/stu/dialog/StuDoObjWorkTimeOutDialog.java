/*
 * Full-screen notice with a single button that closes the dialog and then runs an optional
 * callback set through setRefreshListener.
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

public class StuDoObjWorkTimeOutDialog extends Dialog {
    TextView known_text;
    Context mContext;

    public StuDoObjWorkTimeOutDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stu_do_obj_work_time_out);
        // Touches outside are ignored, so known_text is the on-screen way to close this notice.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(layoutParams);
        initView();
        known_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the callback runs with the notice already closing.
                dismiss();
                if (onClickListener != null)
                    onClickListener.onClick();
            }
        });
    }

    private void initView() {
        known_text = findViewById(R.id.known_text);
    }

    /**
     * Public and null by default. The null check in the click handler lets the dialog work without
     * a callback.
     */
    public StuDoObjWorkTimeOutDialog.OnClickListener onClickListener = null;

    public void setRefreshListener(StuDoObjWorkTimeOutDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
