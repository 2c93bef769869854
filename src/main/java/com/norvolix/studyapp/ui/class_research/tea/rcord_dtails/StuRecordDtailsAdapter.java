/*
 * Lists students with their name, their correct count over their total, and a filled or not-filled
 * status in one of two colors.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.support.v4.content.ContextCompat;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MySurveyPaper;

import java.util.List;

/**
 * 学生列表
 */

class StuRecordDtailsAdapter extends BaseQuickAdapter<MySurveyPaper, BaseViewHolder> {
    public StuRecordDtailsAdapter(List<MySurveyPaper> list) {
        super(R.layout.class_record_dtails_item,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MySurveyPaper s) {

        holder.setText(R.id.stuName,""+s.getUserName());
        // Shown as true count slash total; for example, 7 and 10 give 7/10.
        holder.setText(R.id.rightNum,s.getTrueNum()+"/"+s.getTotalNum());
        int done = ContextCompat.getColor(MyApplication.getContext(),R.color.progressGreenDeep);
        int nody = ContextCompat.getColor(MyApplication.getContext(),R.color.color_c51);

        // Only the exact string "true" counts as submitted. Any other value, such as "True", shows
        // the not-filled label and color.
        if (s.getIsSubmit().equals("true")){
            holder.setText(R.id.status,"已填");
            holder.setTextColor(R.id.status,done);

        }else {
            holder.setText(R.id.status,"未填");
            holder.setTextColor(R.id.status,nody);

        }
    }
}
