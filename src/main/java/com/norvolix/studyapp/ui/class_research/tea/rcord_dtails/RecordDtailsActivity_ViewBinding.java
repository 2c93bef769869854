/*
 * Finds the pager and the bottom tab bar of the record-details screen and assigns them to the
 * activity. unbind clears them again.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.library.NoTouchViewPager;
import com.norvolix.library.pagerbottomtabstrip.PageBottomTabLayout;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class RecordDtailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RecordDtailsActivity target;
    @UiThread
    public RecordDtailsActivity_ViewBinding(RecordDtailsActivity target) {
        // The lookup is rooted at the decor view, so setContentView must already have run, as it
        // does in onCreate before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordDtailsActivity_ViewBinding(RecordDtailsActivity target, View source) {
        super(target,source);
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
        // The id mian_normal_tab and the field mianNormalTab must stay in step. The lookup is
        // required, so a missing view throws.
        target.mianNormalTab = Utils.findRequiredViewAsType(source, R.id.mian_normal_tab, "field 'mianNormalTab'", PageBottomTabLayout.class);
    }

    @Override
    public void unbind() {
        RecordDtailsActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.mianNormalTab = null;
        super.unbind();

    }

}
