/*
 * Binds DailyActivity's pager and bottom tab strip fields to views in the given root, by default
 * the window's decor view, after the base class binds its own views. unbind clears these fields
 * and then the base bindings.
 */
package com.norvolix.studyapp.ui.daily;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

/**
 * 类：DailyActivity_ViewBinding
 */

public class DailyActivity_ViewBinding extends BaseActivity_ViewBinding {

    private DailyActivity target;

    @UiThread
    public DailyActivity_ViewBinding(DailyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyActivity_ViewBinding(DailyActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mianNormalTab = Utils.findRequiredViewAsType(source, R.id.mian_normal_tab, "field 'mianNormalTab'", PageBottomTabLayout.class);
    }

    @Override
    public void unbind() {
        DailyActivity target = this.target;
        if (target == null) {
            // A second unbind throws because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.mianNormalTab = null;

        super.unbind();
    }
}
