/*
 * Keeps at most one loading dialog at a time in a static weak reference. Each show call builds a
 * fresh MyNiceDialog through build, applies the same 100 by 100 undimmed loading layout and shows
 * it on the activity's support fragment manager. The dismiss methods close whichever dialog the
 * reference still holds and then drop the reference.
 */
package com.norvolix.studyapp.widget;

import android.support.v4.app.FragmentActivity;

import com.norvolix.studyapp.R;

import java.lang.ref.WeakReference;

public class MLoadingDialog {

    /**
     * Weak, so a dialog that nothing else holds can be collected; a cleared referent is treated
     * the same as having no dialog.
     */
    private static WeakReference<MyNiceDialog> sInstance;

    /**
     * Returns a new dialog and records it; an existing dialog is dismissed first, with any
     * exception ignored, before it is replaced.
     */
    private static MyNiceDialog build(FragmentActivity act) {
        MyNiceDialog d = null;
        if (sInstance == null || sInstance.get() == null) {
            d = new MyNiceDialog();
            sInstance = new WeakReference<>(d);
        } else {
            // 已有对话框时，act 为空则返回 null
            if (act != null) {
                try {
                    sInstance.get().dismiss();
                } catch (Exception ignored) {
                }
                sInstance.clear();
                sInstance = null;
                d = new MyNiceDialog();
                sInstance = new WeakReference<>(d);
            }
        }
        return d;
    }
    /**
     * Always replaces the stored dialog with a new one; the previous dialog is dismissed only when
     * act is null.
     */
    private static MyNiceDialog build(FragmentActivity act, Boolean isOutCancel) {
        MyNiceDialog d;
        if (sInstance == null || sInstance.get() == null) {
            d = new MyNiceDialog();
            sInstance = new WeakReference<>(d);
        } else {
            if (act == null) {
                sInstance.get().dismiss();
            }
            sInstance.clear();
            sInstance = null;
            d = new MyNiceDialog();
            sInstance = new WeakReference<>(d);
        }
        return d;
    }

    /**
     * The activity must not be null, since its fragment manager is what shows the dialog.
     */
    public static MyNiceDialog show(FragmentActivity activity, boolean isOutCancel) {
        MyNiceDialog dialog = build(activity);
        dialog.setLayoutId(R.layout.dialog_loading);
        dialog.setOutCancel(isOutCancel)
                .setWidth(100).setHeight(100)
                .setDimAmount(0.0f);
        dialog.show(activity.getSupportFragmentManager());
        return dialog;
    }

    public static MyNiceDialog show(FragmentActivity activity) {
        MyNiceDialog dialog = build(activity);
        dialog.setLayoutId(R.layout.dialog_loading);
        dialog.setOutCancel(true)
                .setWidth(100).setHeight(100)
                .setDimAmount(0.0f);
        dialog.show(activity.getSupportFragmentManager());
        return dialog;
    }

    /**
     * @param activity     上下文
     * @param isOutCancel  是否外部
     * @param isImmersible 未使用
     */
    public static MyNiceDialog show(FragmentActivity activity, boolean isOutCancel, boolean isImmersible) {
        MyNiceDialog dialog = build(activity);
        dialog.setLayoutId(R.layout.dialog_loading);
        dialog.setOutCancel(isOutCancel)
                .setWidth(100).setHeight(100)
                .setDimAmount(0.0f);
        dialog.show(activity.getSupportFragmentManager());
        return dialog;
    }

    /**
     * Exceptions from dismissing are swallowed, and the reference is reset to null even when no
     * dialog was held, so the next build starts fresh.
     */
    public static void dismiss() {
        if (sInstance != null && sInstance.get() != null) {
            try {
                sInstance.get().dismiss();
            } catch (Exception ignored) {
            }
            sInstance.clear();
        }
        sInstance = null;
    }

    /**
     * Same reset as dismiss, but closes through dismissAllowingStateLoss and lets its exceptions
     * propagate.
     */
    public static void dismissCommit() {
        if (sInstance != null && sInstance.get() != null) {
            sInstance.get().dismissAllowingStateLoss();
            sInstance.clear();
        }
        sInstance = null;
    }
}
