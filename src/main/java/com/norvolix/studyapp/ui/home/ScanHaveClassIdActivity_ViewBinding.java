/*
 * Connects a ScanHaveClassIdActivity to its layout. The constructors look up six views by id into
 * the activity's fields. They give bar_back, scan_login and scan_login_cancel debounced listeners
 * that all call onViewClicked, which tells the views apart by id. unbind clears the fields,
 * detaches the three listeners and may run only once.
 */
package com.norvolix.studyapp.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ScanHaveClassIdActivity_ViewBinding implements Unbinder {
    private ScanHaveClassIdActivity target;

    /**
     * These three view references are held only so unbind can remove the listeners from the same
     * views after the activity's fields are set to null.
     */
    private View viewScanLogin;
    private View viewBarBack;
    private View viewScanLoginCancel;

    public ScanHaveClassIdActivity_ViewBinding(ScanHaveClassIdActivity target) {
        // The decor view is the search root. If any of the six ids is missing from the layout, the
        // lookup throws with the quoted field name in its message.
        this(target, target.getWindow().getDecorView());
    }

    public ScanHaveClassIdActivity_ViewBinding(final ScanHaveClassIdActivity target, View source) {
        this.target = target;

        // findRequiredView and castView are used together for views that also need a listener, so
        // the untyped reference can be stored for unbind. Plain fields use findRequiredViewAsType.
        View view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        viewBarBack = view;
        // The debouncing listener drops a repeat click that comes before the next frame, so one
        // double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.tipClass = Utils.findRequiredViewAsType(source, R.id.tip_class, "field 'tipClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_login, "field 'scanLogin' and method 'onViewClicked'");
        target.scanLogin = Utils.castView(view, R.id.scan_login, "field 'scanLogin'", TextView.class);
        viewScanLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_login_cancel, "field 'scanLoginCancel' and method 'onViewClicked'");
        target.scanLoginCancel = Utils.castView(view, R.id.scan_login_cancel, "field 'scanLoginCancel'", TextView.class);
        viewScanLoginCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanHaveClassIdActivity target = this.target;
        // target is set to null on the first call, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barSure = null;
        target.tipClass = null;
        target.scanLogin = null;
        target.scanLoginCancel = null;
        target.barTitle = null;

        // Listeners are removed through the kept references because the activity's fields were
        // already set to null above.
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewScanLogin.setOnClickListener(null);
        viewScanLogin = null;
        viewScanLoginCancel.setOnClickListener(null);
        viewScanLoginCancel = null;


    }

}
