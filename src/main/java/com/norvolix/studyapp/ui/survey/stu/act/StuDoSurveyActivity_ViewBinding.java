/*
 * Butter Knife binding for StuDoSurveyActivity. It looks up each view the activity marks with
 * @BindView, assigns it to the matching field, and unbind() clears the fields again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches the given root view. Both are marked to run on the UI thread.
 */
package com.norvolix.studyapp.ui.survey.stu.act;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoSurveyActivity_ViewBinding implements Unbinder {
    private StuDoSurveyActivity target;

    @UiThread
    public StuDoSurveyActivity_ViewBinding(StuDoSurveyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuDoSurveyActivity_ViewBinding(StuDoSurveyActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is absent from the source
        // view or the view is not of the requested class. A layout change that drops or retypes
        // one of these ids therefore stops the activity at binding.
        target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
        target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
        target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
        target.sut_test_progress = Utils.findRequiredViewAsType(source, R.id.sut_test_progress, "field 'sut_test_progress'", ProgressBar.class);
        target.finish_num = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'finish_num'", TextView.class);
        target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
        target.do_survey_title = Utils.findRequiredViewAsType(source, R.id.do_survey_title, "field 'do_survey_title'", TextView.class);
        target.sub_tv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'sub_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        StuDoSurveyActivity target = this.target;
        // A second unbind throws instead of passing silently. After the first, the activity's view
        // fields are null, which is what the null check in checkBtnStatus guards against.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.last_question_layout = null;
        target.next_question_layout = null;
        target.recyclerView = null;
        target.test_preview = null;
        target.sut_test_progress = null;
        target.finish_num = null;
        target.all_num = null;
        target.do_survey_title = null;
        target.sub_tv = null;
    }
}
