/*
 * Wires AddPaperActivity's bound fields to views found under a source view, then clears them
 * again; this is the ButterKnife binding created by ButterKnife.bind(this) in onCreate. The
 * constructor fills every field after the base binding has run, and unbind nulls them before
 * handing off to the base class.
 */
package com.norvolix.studyapp.ui.class_research.tea.create_pager;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class AddPaperActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddPaperActivity target;

    @UiThread
    public AddPaperActivity_ViewBinding(AddPaperActivity target) {
        // With only the activity given, the window's decor view is the root searched for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPaperActivity_ViewBinding(AddPaperActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so a layout change fails at binding time.
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.questionViewPager = Utils.findRequiredViewAsType(source, R.id.questionViewPager, "field 'questionViewPager'", ViewPager.class);
        target.paperAdd = Utils.findRequiredViewAsType(source, R.id.paper_add, "field 'paperAdd'", FloatingActionButton.class);
        target.paperDele = Utils.findRequiredViewAsType(source, R.id.paper_dele, "field 'paperDele'", FloatingActionButton.class);
        target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", AppCompatImageView.class);
        target.paperTips = Utils.findRequiredViewAsType(source, R.id.paper_tips, "field 'paperTips'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", AppCompatImageView.class);
        target.saveQueastion = Utils.findRequiredViewAsType(source, R.id.optionPreSubject, "field 'saveQueastion'", TextView.class);
        target.submitQuestion = Utils.findRequiredViewAsType(source, R.id.optionAddNext, "field 'submitQuestion'", TextView.class);
    }

    @Override
    public void unbind() {
        AddPaperActivity target = this.target;
        // Unbinding a second time throws. Clearing target first marks this binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.info = null;
        target.questionViewPager = null;
        target.paperAdd = null;
        target.paperDele = null;
        target.leftArrow = null;
        target.paperTips = null;
        target.rightArrow = null;
        target.saveQueastion = null;
        target.submitQuestion = null;

        // The base class's fields are released after this class's own.
        super.unbind();
    }
}
