/*
 * Shows a NiceDialog from dialog_confirm with the given message; tapping the confirm button runs
 * the caller's listener, if any, and then dismisses the dialog.
 */
package com.norvolix.studyapp.utils;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.norvolix.studyapp.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

/**
 * 常用对话框
 */

public class DialogUtil {

    /**
     * outsideCancel decides whether a touch outside the dialog closes it; the dim amount is 0.3
     * and the margin is 64.
     */
    public static void showConfirmDialog(AppCompatActivity activity, final String msg, final View.OnClickListener confirmListener, boolean outsideCancel) {

        NiceDialog.init().setLayoutId(R.layout.dialog_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                        viewHolder.setText(R.id.dialogMsg, msg);
                        viewHolder.setOnClickListener(R.id.confirmBtn, view -> {
                            if (confirmListener != null) {
                                confirmListener.onClick(view);
                            }
                            // Dismissed after the listener returns; with a null listener the
                            // button only closes the dialog.
                            baseNiceDialog.dismiss();
                        });
                    }
                })
                .setDimAmount(.3f)
                .setShowBottom(false)
                .setMargin(64)
                .setOutCancel(outsideCancel)
                .show(activity.getSupportFragmentManager());
    }
}
