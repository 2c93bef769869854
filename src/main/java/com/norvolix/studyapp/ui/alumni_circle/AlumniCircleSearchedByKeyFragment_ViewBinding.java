/*
 * Binds the results fragment's TabLayout and ViewPager from the view that onCreateView inflates
 * and passes to ButterKnife.bind. unbind clears both fields and throws if called a second time.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleSearchedByKeyFragment_ViewBinding implements Unbinder {
    private AlumniCircleSearchedByKeyFragment target;

    @UiThread
    public AlumniCircleSearchedByKeyFragment_ViewBinding(AlumniCircleSearchedByKeyFragment target, View source) {
        this.target = target;

        // Both ids must exist in the fragment layout with these classes, or binding throws before
        // initViewPager runs.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleSearchedTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.alumniCircleSearchedViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AlumniCircleSearchedByKeyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
