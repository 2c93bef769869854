/*
 * Finds the seven views of the survey info screen by id, assigns them to the activity's fields,
 * and nulls them again in unbind. The one-argument constructor searches from the window's decor
 * view, so it needs the content view already set. A second unbind throws, because the first one
 * clears the stored activity.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaSurveyInfoActivity_ViewBinding implements Unbinder {
    private TeaSurveyInfoActivity target;

    public TeaSurveyInfoActivity_ViewBinding(TeaSurveyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeaSurveyInfoActivity_ViewBinding(TeaSurveyInfoActivity target, View source) {
        this.target = target;
        // The refresh layout id SmartRefreshLay is also the one the analysis screen binds, so each
        // layout must define it with this class.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.survey_title = Utils.findRequiredViewAsType(source, R.id.survey_title, "field 'survey_title'", TextView.class);
        target.survey_state = Utils.findRequiredViewAsType(source, R.id.survey_state, "field 'survey_state'", TextView.class);
        target.release_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'release_time'", TextView.class);
        target.release_teacher = Utils.findRequiredViewAsType(source, R.id.release_teacher, "field 'release_teacher'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
        // Each lookup fails with the quoted field name when the id is missing or the view has
        // another class.
        target.survey_inte_num = Utils.findRequiredViewAsType(source, R.id.survey_inte_num, "field 'survey_inte_num'", TextView.class);
    }

    @Override
    public void unbind() {
        TeaSurveyInfoActivity target = this.target;
        // This is reached when unbind is called again after the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields leaves the activity without view references, so activity code that
        // runs after this must not use them.
        target.smartRefreshLayout = null;
        target.survey_title = null;
        target.survey_state = null;
        target.release_time = null;
        target.release_teacher = null;
        target.end_time = null;
        target.survey_inte_num = null;
    }
}
