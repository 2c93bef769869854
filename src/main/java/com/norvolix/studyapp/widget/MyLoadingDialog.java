/*
 * Keeps at most one loading dialog behind a lazily created singleton. show first dismisses the
 * current dialog, then builds a dark rounded box with a spinner and an optional message in code
 * and shows it. canCancel and canCnacleOutSide only change the dialog currently held, so they must
 * be called after show. dismiss tolerates a window that is already gone and always drops the
 * reference.
 */
package com.norvolix.studyapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's single loading dialog: a spinner with a message. show replaces any dialog still up;
 * canCancel and canCnacleOutSide apply to the dialog shown last.
 */
public class MyLoadingDialog {

    private static MyLoadingDialog instance;
    private Dialog dialog;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized MyLoadingDialog getInstance() {
        if (instance == null) {
            instance = new MyLoadingDialog();
        }
        return instance;
    }

    public void show(Context context, String msg) {
        // Dismissing first means a second show replaces the spinner instead of stacking a new
        // window over it.
        dismiss();
        // A finishing activity cannot host a new window; returning here leaves no dialog, so later
        // canCancel calls do nothing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Sizes are dp times density: at density 2 the box is at least 220 px wide, with 40 px
        // padding on each side.
        box.setMinimumWidth((int) (110 * d));
        box.setPadding((int) (20 * d), (int) (16 * d), (int) (20 * d), (int) (16 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * d);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        text.setPadding(0, (int) (10 * d), 0, 0);
        text.setText(msg);
        // A null or empty message hides the text, so no blank padded line sits under the spinner.
        text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        box.addView(text);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the rounded box visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /** Back key (and outside taps) may close the dialog or not. */
    public void canCancel(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /** Whether a tap outside closes the dialog. */
    public void canCnacleOutSide(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            // The window may already be gone with its activity.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
            // Cleared even when dismiss threw, so the next show starts fresh.
            dialog = null;
        }
    }
}
