/*
 * Finds the six views of the survey detail screen by id and assigns them to the activity's fields,
 * and nulls them in unbind, which throws if called again. The one-argument constructor searches
 * from the window's decor view.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyDetailActivity_ViewBinding implements Unbinder {
    private TeaSurveyDetailActivity target;

    public TeaSurveyDetailActivity_ViewBinding(TeaSurveyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeaSurveyDetailActivity_ViewBinding(TeaSurveyDetailActivity target, View source) {
        this.target = target;
        target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
        target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
        // Two fields differ from their ids: recyclerView is found as test_preview_recycle and
        // no_data as no_data_no_top_ll. Renaming those layout ids means changing these lines.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
        target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeaSurveyDetailActivity target = this.target;
        if (target == null) {
            // The first unbind clears target, so any later call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once nulled, the activity's navigation listeners and empty-state code must not run.
        target.last_question_layout = null;
        target.next_question_layout = null;
        target.recyclerView = null;
        target.loading_layout = null;
        target.no_data = null;
        target.test_preview = null;
    }
}
