/*
 * Shows a two-button confirm dialog from the shared dialog_task_test_question layout, with the
 * title, message and both button texts taken from the arguments. Each button has its own listener:
 * cancel runs callbackListener and confirm runs callbackListener1. Both close the dialog first and
 * then run their callback.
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

public class TipAddStudentDialog {
    public Activity activity;

    public TipAddStudentDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * cancelColor 0 turns the cancel text to #007AFF; any other value keeps the layout's own
     * colour. Both listeners are called without a null check, so each must be non-null for its
     * button to work.
     */
    public void showFinishTip(String title,
                              String content, String cancel, String sure,int cancelColor,
                              final CallbackListener callbackListener, final CallbackListener callbackListener1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogWithBackground);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_task_test_question, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.setView(v);//设置自定义view
        //初始化构建 Dialog，并且展现。
        final AlertDialog dialog = builder.create();
        // The dialog is shown before its views are filled. The texts still appear because they are
        // set on v, which is already the dialog's content view.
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

        // The left button is labelled "cancel", yet it still reports through
        // callbackListener.sure(). The dialog is dismissed first, then the callback runs.
        cancelTV.setOnClickListener(v1 -> {
            dialog.dismiss();
            callbackListener.sure();
        });
        // The confirm button reports through the second listener, so callers tell the two buttons
        // apart by which listener fires.
        sureTV.setOnClickListener(v12 -> {
            dialog.dismiss();
            callbackListener1.sure();
        });
    }

    public interface CallbackListener {
        void sure();
    }
}
