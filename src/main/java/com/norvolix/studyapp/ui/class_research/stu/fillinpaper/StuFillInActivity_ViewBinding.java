/*
 * Connects StuFillInActivity's bound fields to views in its layout and releases them again. The
 * constructor first lets BaseActivity_ViewBinding bind the base class's views, then looks up each
 * of this class's views by id. findRequiredViewAsType gets the field name to use in its error
 * message when a view is missing or has the wrong type. unbind clears the same fields and then
 * calls the base unbind.
 */
package com.norvolix.studyapp.ui.class_research.stu.fillinpaper;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class StuFillInActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StuFillInActivity target;

    public StuFillInActivity_ViewBinding(StuFillInActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set;
        // onCreate calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public StuFillInActivity_ViewBinding(StuFillInActivity target, View source) {
        super(target, source);

        this.target = target;

        target.surpaperName = Utils.findRequiredViewAsType(source, R.id.info, "field 'surpaperName'", TextView.class);
        target.questionViewPager = Utils.findRequiredViewAsType(source, R.id.questionViewPager, "field 'questionViewPager'", ViewPager.class);
        target.paperTips = Utils.findRequiredViewAsType(source, R.id.paper_tips, "field 'paperTips'", TextView.class);
        target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", AppCompatImageView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    public void unbind() {
        StuFillInActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surpaperName = null;
        target.questionViewPager = null;
        target.paperTips = null;
        target.leftArrow = null;
        target.rightArrow = null;
        target.submit = null;

        super.unbind();
    }
}
