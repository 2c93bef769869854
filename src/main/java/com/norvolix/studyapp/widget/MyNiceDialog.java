/*
 * Shows an inflated layout in a titleless dialog, configured through chained setters before show.
 * The setters only store values. onStart, which runs each time the dialog becomes visible, applies
 * cancelability, a transparent background, the dim amount and the size in pixels. onCreateView
 * inflates layoutId, so setLayoutId must be called before show, and the id is carried through
 * saved state.
 */
package com.norvolix.studyapp.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment that shows one layout at a given size (dp, 0 keeps wrap_content) and dim.
 */
public class MyNiceDialog extends DialogFragment {

    private int layoutId;
    private boolean outCancel = true;
    /**
     * Width and height are in dp; zero or negative leaves that side WRAP_CONTENT.
     */
    private int width;
    private int height;
    private float dimAmount = 0.5f;

    public MyNiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Whether back and outside taps close the dialog. */
    public MyNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public MyNiceDialog setWidth(int dp) {
        width = dp;
        return this;
    }

    public MyNiceDialog setHeight(int dp) {
        height = dp;
        return this;
    }

    public MyNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public MyNiceDialog show(FragmentManager manager) {
        // The current time in milliseconds serves as the fragment tag, so calls made in different
        // milliseconds get different tags.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A fragment recreated by the system is built fresh without the setter calls; the
            // saved id restores the layout, and the current field is the fallback.
            layoutId = savedInstanceState.getInt("layout_id", layoutId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layout_id", layoutId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title before content is set leaves only the inflated layout in the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the dialog adds the view itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies outCancel at each start, so back presses and outside taps follow the last setter
        // value.
        setCancelable(outCancel);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            float d = getResources().getDisplayMetrics().density;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            // dp to pixels: a width of 300 at density 2 becomes 600 px, and 0 gives WRAP_CONTENT.
            lp.width = width > 0 ? (int) (width * d) : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = height > 0 ? (int) (height * d) : WindowManager.LayoutParams.WRAP_CONTENT;
            // Writing the attributes back makes the size and dim take effect.
            window.setAttributes(lp);
        }
    }
}
