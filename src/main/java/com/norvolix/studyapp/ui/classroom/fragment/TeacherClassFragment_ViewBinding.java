/*
 * Connects TeacherClassFragment to its layout. The constructor looks up five required views in the
 * inflated layout and assigns them to the fragment's package-private fields, and unbind sets those
 * fields back to null.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherClassFragment_ViewBinding implements Unbinder {
    private TeacherClassFragment target;

    /**
     * Each lookup throws an exception naming the field if the id is missing or the view has a
     * different type.
     */
    @UiThread
    public TeacherClassFragment_ViewBinding(TeacherClassFragment target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.more_btn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'more_btn'", TextView.class);
        target.classroomPager = Utils.findRequiredViewAsType(source, R.id.classroom_pager, "field 'classroomPager'", ViewPager.class);
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherClassFragment target = this.target;
        // A second unbind call throws, because target was already cleared to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.more_btn = null;
        target.classroomPager = null;
        target.tabLl = null;
    }
}
