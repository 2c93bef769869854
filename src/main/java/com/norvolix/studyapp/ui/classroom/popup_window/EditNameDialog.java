/*
 * Shows a full-screen, bottom-anchored dialog with one text field prefilled with an existing name,
 * and reports the result through NameListener, which the caller registers with setNameListener.
 * Confirming passes the trimmed, non-empty text to getName and then closes the dialog; cancelling
 * closes it first and then calls close.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.TSUtil;

public class EditNameDialog extends Dialog {
    Activity mContext;
    EditText nameEdit;
    TextView cancelBtn,sureBtn;
    private NameListener nameListener;
    String oldName;
    public void setNameListener(NameListener nameListener) {
        this.nameListener = nameListener;
    }
    public interface NameListener{
        void getName(String name);
        void close();
    }

    public EditNameDialog(@NonNull Activity context, String oldName) {
        super(context, R.style.login_dialog);
        this.mContext=context;
        // oldName is only stored here and is copied into the field by initView once the layout
        // exists.
        this.oldName=oldName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_edit_name);
        setCanceledOnTouchOutside(false);
        // With the decor padding cleared and MATCH_PARENT width and height, the layout fills the
        // whole window, and the gravity pins it to the bottom.
        getWindow().getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height= WindowManager.LayoutParams.MATCH_PARENT;
        p.width= WindowManager.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(p);
        // initView must run first, because initEvent attaches listeners to the views that initView
        // looks up.
        initView();
        initEvent();
    }

    private void initEvent() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (nameListener != null) {
                    nameListener.close();
                }
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the confirm button does nothing, not even dismiss, so the
                // dialog stays open.
                if (nameListener != null) {
                    String name = nameEdit.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces also counts as empty; the
                    // toast is shown and the dialog stays open for another try.
                    if (TextUtils.isEmpty(name)) {
                        TSUtil.showLong("内容不能为空");
                        return;
                    }
                    nameListener.getName(name);
                    dismiss();
                }
            }
        });
    }


    private void initView() {
        cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        nameEdit = (EditText) findViewById(R.id.name_edit);
        sureBtn = (TextView) findViewById(R.id.sure_btn);
        nameEdit.setText(oldName);
    }
}
