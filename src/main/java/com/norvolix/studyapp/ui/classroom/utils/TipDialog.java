/*
 * Shows a two-button confirm dialog from the dialog_task_test_question layout, filling the title,
 * message and button texts from the arguments. Only the confirm button reports back to the caller.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class TipDialog {
    public Activity activity;

    public TipDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * cancelColor 0 sets the cancel text to #007AFF; any other value keeps the layout's colour.
     * callbackListener must be non-null if the confirm button can be tapped, because it is called
     * without a check.
     */
    public void showFinishTip(String title,
                              String content, String cancel, String sure,int cancelColor,
                              final CallbackListener callbackListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogWithBackground);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_task_test_question, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.setView(v);//设置自定义view
        //初始化构建 Dialog，并且展现。
        final AlertDialog dialog = builder.create();
        // Views are looked up and filled after show(); they belong to v, which is already set as
        // the dialog's view, so the changes are visible.
        dialog.show();
        final TextView contentTV = v.findViewById(R.id.dialog_content);
        TextView cancelTV = v.findViewById(R.id.dialog_cancel);
        TextView sureTV = v.findViewById(R.id.dialog_sure);
        TextView titleTV = v.findViewById(R.id.dialog_title);
        contentTV.setText(content);
        cancelTV.setText(cancel);
        sureTV.setText(sure);
        titleTV.setText(title);
        if (cancelColor==0){
            cancelTV.setTextColor(Color.parseColor("#007AFF"));
        }

        // Cancel closes the dialog without telling the caller.
        cancelTV.setOnClickListener(v1 -> dialog.dismiss());
        // Confirm closes the dialog first and only then calls sure().
        sureTV.setOnClickListener(v12 -> {
            dialog.dismiss();
            callbackListener.sure();
        });
    }

    public interface CallbackListener {
        void sure();
    }
}
