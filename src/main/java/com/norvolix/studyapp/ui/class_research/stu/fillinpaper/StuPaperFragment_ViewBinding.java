/*
 * Looks up StuPaperFragment's list, question text and type views by id in the inflated view and
 * assigns them to its fields. ButterKnife.bind returns this object as the fragment's Unbinder.
 * unbind clears the same fields and throws if it is called a second time.
 */
package com.norvolix.studyapp.ui.class_research.stu.fillinpaper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MixtureTextView;

public class StuPaperFragment_ViewBinding implements Unbinder {
    private StuPaperFragment target;

    /**
     * source is the fragment's inflated layout passed to ButterKnife.bind, not the activity
     * window.
     */
    public StuPaperFragment_ViewBinding(StuPaperFragment target, View source) {
        this.target = target;

        target.optionRecyclerView = Utils.findRequiredViewAsType(source, R.id.optionRecyclerView, "field 'optionRecyclerView'", RecyclerView.class);
        target.optionQuestion = Utils.findRequiredViewAsType(source, R.id.option_question, "field 'optionQuestion'", MixtureTextView.class);
        target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", ImageView.class);
    }

    @Override
    public void unbind() {
        StuPaperFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.optionRecyclerView = null;
        target.optionQuestion = null;
        target.questionType = null;
    }
}
