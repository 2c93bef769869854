/*
 * Connects each annotated view field of the activity to its view by id, and clears those fields
 * again on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given root. Each lookup throws if the id is not found or the view
 * has another type, and the message names the field. unbind works once, and a second call throws
 * because target is already cleared.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.support.annotation.UiThread;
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

public class TeaObjWorkStuResultDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings are released.
     */
    private TeaObjWorkStuResultDetailActivity target;

    @UiThread
    public TeaObjWorkStuResultDetailActivity_ViewBinding(TeaObjWorkStuResultDetailActivity target) {
        // Searches from the window's decor view, so it must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaObjWorkStuResultDetailActivity_ViewBinding(TeaObjWorkStuResultDetailActivity target, View source) {
        this.target = target;

        // Each line must match a @BindView field in the activity with the same id and type; the
        // quoted field name appears only in the error message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.work_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tea_2_stu_obj_work_title = Utils.findRequiredViewAsType(source, R.id.tea_2_stu_obj_work_title, "field 'tea_2_stu_obj_work_title'", TextView.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.pointA = Utils.findRequiredViewAsType(source, R.id.point_a, "field 'pointA'", ImageView.class);
        target.pointB = Utils.findRequiredViewAsType(source, R.id.point_b, "field 'pointB'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.subEndTime = Utils.findRequiredViewAsType(source, R.id.sub_end_time, "field 'subEndTime'", TextView.class);
        // Field names and ids can differ here, for example finish_num goes to subNum and
        // work_refresh to smartRefreshLayout, so trace views by id.
        target.subNum = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'subNum'", TextView.class);
        target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
        target.workResultLayout = Utils.findRequiredViewAsType(source, R.id.work_result_layout, "field 'workResultLayout'", LinearLayout.class);
        target.goodWorkImage = Utils.findRequiredViewAsType(source, R.id.good_work_img, "field 'goodWorkImage'", ImageView.class);
        target.workResultProgress = Utils.findRequiredViewAsType(source, R.id.work_result_progress, "field 'workResultProgress'", LinearLayout.class);
        target.honProgress = Utils.findRequiredViewAsType(source, R.id.hon_progress, "field 'honProgress'", ProgressBar.class);
        target.expText = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'expText'", TextView.class);
        target.resultShadow = Utils.findRequiredViewAsType(source, R.id.shadow_result_text, "field 'resultShadow'", TextView.class);
        target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
        target.score_result = Utils.findRequiredViewAsType(source, R.id.score_result, "field 'score_result'", TextView.class);
        target.bj_text = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bj_text'", TextView.class);
        target.dh_text = Utils.findRequiredViewAsType(source, R.id.dh_text, "field 'dh_text'", TextView.class);
        target.bf_text = Utils.findRequiredViewAsType(source, R.id.bf_text, "field 'bf_text'", TextView.class);
        target.true_ques_num = Utils.findRequiredViewAsType(source, R.id.true_ques_num, "field 'true_ques_num'", TextView.class);
        target.all_ques_num = Utils.findRequiredViewAsType(source, R.id.all_ques_num, "field 'all_ques_num'", TextView.class);
        target.stu_sub_time = Utils.findRequiredViewAsType(source, R.id.stu_sub_time, "field 'stu_sub_time'", TextView.class);
        target.choose_result_layout = Utils.findRequiredViewAsType(source, R.id.choose_result_layout, "field 'choose_result_layout'", LinearLayout.class);
        target.choose_result_type = Utils.findRequiredViewAsType(source, R.id.choose_result_type, "field 'choose_result_type'", TextView.class);
        target.obj_work_knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.obj_work_knowledge_recycle, "field 'obj_work_knowledge_recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is set to null.
        TeaObjWorkStuResultDetailActivity target = this.target;
        // Makes a second unbind fail instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null, so after unbind the activity keeps no view found
        // here.
        target.smartRefreshLayout = null;
        target.tea_2_stu_obj_work_title = null;
        target.loading_layout = null;
        target.pointA = null;
        target.pointB = null;
        target.progress_bar = null;
        target.subEndTime = null;
        target.subNum = null;
        target.allNum = null;
        target.workResultLayout = null;
        target.goodWorkImage = null;
        target.workResultProgress = null;
        target.honProgress = null;
        target.expText = null;
        target.resultShadow = null;
        target.resultText = null;
        target.score_result = null;
        target.bj_text = null;
        target.dh_text = null;
        target.bf_text = null;
        target.true_ques_num = null;
        target.all_ques_num = null;
        target.stu_sub_time = null;
        target.choose_result_layout = null;
        target.choose_result_type = null;
        target.obj_work_knowledge_recycle = null;
    }
}
