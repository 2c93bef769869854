/*
 * Connects AlumniCircleMineCommentActivity's three @BindView fields to views looked up by ID, and
 * disconnects them again. Lookup is done through ButterKnife's required-view helper, which fails
 * if an ID is missing or has the wrong type. unbind nulls the fields and then passes control to
 * the base binding.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class AlumniCircleMineCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AlumniCircleMineCommentActivity target;

    @UiThread
    public AlumniCircleMineCommentActivity_ViewBinding(AlumniCircleMineCommentActivity target) {
        // With no source view given, the activity window's decor view is searched for the IDs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlumniCircleMineCommentActivity_ViewBinding(AlumniCircleMineCommentActivity target, View source) {
        // The base binding runs first, so its own fields are set before this class assigns the tab
        // labels and the pager.
        super(target, source);

        this.target = target;

        target.getCommentBar = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineCommentGetComment, "field 'getCommentBar'", TextView.class);
        target.putCommentBar = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineCommentPutComment, "field 'putCommentBar'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineCommentViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AlumniCircleMineCommentActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.getCommentBar = null;
        target.putCommentBar = null;
        target.mViewPager = null;

        super.unbind();
    }
}
