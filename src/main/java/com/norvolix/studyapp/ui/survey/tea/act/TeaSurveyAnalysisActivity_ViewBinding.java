/*
 * Looks up each view of the survey analysis screen by resource id and stores it in the matching
 * field of the activity, and later clears those fields again. Construction does all the binding at
 * once, and the one-argument form searches from the activity window's decor view. unbind nulls
 * every field together with the binder's own reference, so each instance can be unbound only once.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaSurveyAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards, which is how a second unbind
     * is detected.
     */
    private TeaSurveyAnalysisActivity target;

    public TeaSurveyAnalysisActivity_ViewBinding(TeaSurveyAnalysisActivity target) {
        // The decor view is the root of the whole window, so this form must run after the content
        // view is set, or the required views cannot be found.
        this(target, target.getWindow().getDecorView());
    }

    public TeaSurveyAnalysisActivity_ViewBinding(TeaSurveyAnalysisActivity target, View source) {
        this.target = target;
        // Each lookup requires a view with this id and class, and the quoted text names the field
        // in the exception raised when either is wrong. The refresh layout is found under id
        // SmartRefreshLay, whose name differs from the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.survey_info_img = Utils.findRequiredViewAsType(source, R.id.survey_info_img, "field 'survey_info_img'", ImageView.class);
        target.survey_statistics_layout = Utils.findRequiredViewAsType(source, R.id.survey_statistics_layout, "field 'survey_statistics_layout'", LinearLayout.class);
        target.survey_detail_layout = Utils.findRequiredViewAsType(source, R.id.survey_detail_layout, "field 'survey_detail_layout'", LinearLayout.class);
        // The two RecyclerViews are only found here, and adapters and layout managers are left to
        // the activity.
        target.survey_statistics_recycle = Utils.findRequiredViewAsType(source, R.id.survey_statistics_recycle, "field 'survey_statistics_recycle'", RecyclerView.class);
        target.stu_detail_layout = Utils.findRequiredViewAsType(source, R.id.stu_detail_layout, "field 'stu_detail_layout'", LinearLayout.class);
        target.survey_tj_tv = Utils.findRequiredViewAsType(source, R.id.survey_tj_tv, "field 'survey_tj_tv'", TextView.class);
        target.fill_rate = Utils.findRequiredViewAsType(source, R.id.fill_rate, "field 'fill_rate'", TextView.class);
        target.fill_num = Utils.findRequiredViewAsType(source, R.id.fill_num, "field 'fill_num'", TextView.class);
        target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
        target.fill_pg = Utils.findRequiredViewAsType(source, R.id.fill_pg, "field 'fill_pg'", ProgressBar.class);
        target.do_layout = Utils.findRequiredViewAsType(source, R.id.do_layout, "field 'do_layout'", LinearLayout.class);
        target.do_text = Utils.findRequiredViewAsType(source, R.id.do_text, "field 'do_text'", TextView.class);
        target.undo_layout = Utils.findRequiredViewAsType(source, R.id.undo_layout, "field 'undo_layout'", LinearLayout.class);
        target.undo_text = Utils.findRequiredViewAsType(source, R.id.undo_text, "field 'undo_text'", TextView.class);
        target.survey_keyword_layout = Utils.findRequiredViewAsType(source, R.id.survey_keyword_layout, "field 'survey_keyword_layout'", LinearLayout.class);
        target.survey_keyword_recycle = Utils.findRequiredViewAsType(source, R.id.survey_keyword_recycle, "field 'survey_keyword_recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The reference is read into a local so it can be cleared first and still be used to null
        // the activity's fields below.
        TeaSurveyAnalysisActivity target = this.target;
        if (target == null) {
            // This is reached on a second call because the first call set this.target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this every bound field of the activity is null, so any activity code that runs
        // later must not touch these views.
        target.smartRefreshLayout = null;
        target.back = null;
        target.survey_info_img = null;
        target.survey_statistics_layout = null;
        target.survey_detail_layout = null;
        target.survey_statistics_recycle = null;
        target.stu_detail_layout = null;
        target.survey_tj_tv = null;
        target.fill_rate = null;
        target.fill_num = null;
        target.all_num = null;
        target.fill_pg = null;
        target.do_layout = null;
        target.do_text = null;
        target.undo_layout = null;
        target.undo_text = null;
        target.survey_keyword_layout = null;
        target.survey_keyword_recycle = null;
    }
}
