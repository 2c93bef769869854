/*
 * Shows a confirm dialog whose layout the caller picks. It fills the title, message and button
 * texts, and reports each button through its own listener. Any layout passed in must contain
 * TextViews with the ids dialog_content, dialog_cancel, dialog_sure and dialog_title, because all
 * four are looked up and written without checks.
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

public class TipDialogUtil {
    public Activity activity;

    public TipDialogUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * A colour flag of 0 applies the default colour: #007AFF for cancel and #24354E for confirm.
     * Any other value leaves the layout's colour unchanged. Both listeners are called without null
     * checks.
     */
    public void showFinishTip(int layoutId,String title,
                              String content, String cancel, String sure,int cancelColor,int surecolor,
                              final CallbackListener callbackListener,final CallbackCancelListener callbackCancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogWithBackground);
        View v = LayoutInflater.from(activity).inflate(layoutId, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.setView(v);//设置自定义view
        //初始化构建 Dialog，并且展现。
        final AlertDialog dialog = builder.create();
        // show() comes before the lookups. The text is still set on the views that are being
        // displayed, because builder.setView(v) made v the dialog's content.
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
        if (surecolor==0){
            sureTV.setTextColor(Color.parseColor("#24354E"));
        }

        // The cancel button closes the dialog and then calls callbackCancelListener.cancel().
        cancelTV.setOnClickListener(v1 -> {
            dialog.dismiss();
            callbackCancelListener.cancel();
        });
        // The confirm button closes the dialog and then calls callbackListener.sure().
        sureTV.setOnClickListener(v12 -> {
            dialog.dismiss();
            callbackListener.sure();
        });
    }

    public interface CallbackListener {
        void sure();
    }

    public interface CallbackCancelListener {
        void cancel();
    }
}
