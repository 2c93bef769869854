/*
 * Shows each student's name and whether an answer was filled in. The row displays the answer text
 * or a dash, with the status colored from two app color resources.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.StuAnswer;

import java.util.List;

public class StuAnswerAdapter extends BaseQuickAdapter<StuAnswer, BaseViewHolder> {
    List<StuAnswer> surveyPaperList;
    public StuAnswerAdapter(List<StuAnswer> list) {
        super(R.layout.class_record_dtails_item,list);
        surveyPaperList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, StuAnswer s) {
        // Prefixing an empty string turns a null user name into the text null instead of passing
        // null to setText.
        holder.setText(R.id.stuName,""+s.getUserName());
        int done = ContextCompat.getColor(MyApplication.getContext(),R.color.progressGreenDeep);
        int nody = ContextCompat.getColor(MyApplication.getContext(),R.color.color_c51);

        // TextUtils.isEmpty treats both null and an empty answer as not filled. Either case shows
        // the not-filled label, the second color and a dash.
        if (!TextUtils.isEmpty(s.getMyAnswer())){
            holder.setText(R.id.status,"已填");
            holder.setTextColor(R.id.status,done);
            holder.setText(R.id.rightNum,s.getMyAnswer());

        }else {
            holder.setText(R.id.status,"未填");
            holder.setTextColor(R.id.status,nody);
            holder.setText(R.id.rightNum,"--");

        }
    }
}
