/*
 * Shows a one-button notice dialog from the dialog_scan layout, with a title, an optional message
 * and a confirm label. The back key and outside taps cannot close it, so the shown way out is the
 * confirm button, which dismisses it and then calls the listener.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class TipScanDialog {
    public Activity activity;

    public TipScanDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * callbackListener must be non-null, since the only button calls it without a check.
     */
    public void showFinishTip(String title,String content, String sure,
                              final CallbackListener callbackListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogWithBackground);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_scan, null);

        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.setView(v);//设置自定义view
        // Being non-cancelable means the listener is always reached when the user closes the
        // dialog with the button.
        builder.setCancelable(false);
        //初始化构建 Dialog，并且展现。
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Despite its name, contentTV holds the dialog_title view and receives the title; the
        // message goes into the dialog_content view.
        final TextView contentTV = v.findViewById(R.id.dialog_title);
        final TextView message = v.findViewById(R.id.dialog_content);
        TextView sureTV = v.findViewById(R.id.dialog_sure);
        message.setText(content);
        sureTV.setText(sure);
        contentTV.setText(title);
        // A null or empty content hides the message view completely (GONE), so no blank line is
        // left for it.
        if (TextUtils.isEmpty(content)){
            message.setVisibility(View.GONE);
        }

        sureTV.setOnClickListener(v12 -> {
            dialog.dismiss();
            callbackListener.sure();
        });
    }

    public interface CallbackListener {
        void sure();
    }
}
