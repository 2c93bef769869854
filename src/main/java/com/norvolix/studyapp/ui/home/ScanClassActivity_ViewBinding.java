/*
 * Wires a ScanClassActivity to its layout. Each constructor looks up five views by id, stores them
 * in the activity's fields, and gives the two scan buttons debounced click listeners that both
 * call the activity's onViewClicked. unbind undoes this and may run only once. The kept view
 * references exist so the listeners can be removed there.
 */
package com.norvolix.studyapp.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ScanClassActivity_ViewBinding implements Unbinder {
    private ScanClassActivity target;

    /**
     * Kept only so unbind can detach the click listeners, because the activity's own fields are
     * set to null before that step.
     */
    private View viewScanLoginCancel;
    private View viewScanLogin;

    /**
     * The window's decor view is the search root, so every bound id must be in the activity's
     * content. A missing id makes the findRequired calls throw with the quoted field description.
     */
    public ScanClassActivity_ViewBinding(ScanClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanClassActivity_ViewBinding(final ScanClassActivity target, View source) {
        this.target = target;

        // bar_back is bound as a field only; no click listener is attached to it here, unlike the
        // two scan buttons.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);//返回
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);//标题

        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.scan_login, "field 'scanLogin' and method 'onViewClicked'");
        target.scanLogin = Utils.castView(view, R.id.scan_login, "field 'scanLogin'", TextView.class);
        viewScanLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.scan_login_cancel, "field 'scanLoginCancel' and method 'onViewClicked'");//取消
        target.scanLoginCancel = Utils.castView(view, R.id.scan_login_cancel, "field 'scanLoginCancel'", TextView.class);
        viewScanLoginCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanClassActivity target = this.target;
        // target is set to null on the first call, so a second unbind call throws here instead of
        // touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barSure = null;
        target.scanLogin = null;
        target.scanLoginCancel = null;

        viewScanLogin.setOnClickListener(null);
        viewScanLogin = null;
        viewScanLoginCancel.setOnClickListener(null);
        viewScanLoginCancel = null;

    }

}
