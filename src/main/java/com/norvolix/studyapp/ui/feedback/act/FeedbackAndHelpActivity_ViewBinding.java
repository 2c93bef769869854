/*
 * Links the activity's tab strip and pager fields to their views by id, and clears them again when
 * the binding is released.
 */
package com.norvolix.studyapp.ui.feedback.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FeedbackAndHelpActivity_ViewBinding implements Unbinder {
    private FeedbackAndHelpActivity target;

    public FeedbackAndHelpActivity_ViewBinding(FeedbackAndHelpActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackAndHelpActivity_ViewBinding(FeedbackAndHelpActivity target, View source) {
        this.target = target;

        // Each lookup casts the view to the given type, and by the usual ButterKnife contract
        // fails right away if the id is missing from the layout.
        target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
        target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FeedbackAndHelpActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askTb = null;
        target.askPager = null;
    }
}
