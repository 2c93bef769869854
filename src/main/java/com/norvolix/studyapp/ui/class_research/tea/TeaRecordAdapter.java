/*
 * Binds each ClassSurvey to a record_item row, showing three texts per row: a bold coloured label
 * before the survey paper name, an answered/total count, and the creation time.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.text.Html;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ClassSurvey;
import com.norvolix.studyapp.utils.FormatUtils;

import java.text.ParseException;
import java.util.List;

public class TeaRecordAdapter extends BaseQuickAdapter<ClassSurvey,BaseViewHolder> {

    public TeaRecordAdapter(List<ClassSurvey> data) {
        super(R.layout.record_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSurvey item) {
        // Only the label is wrapped in bold and font markup, and the paper name follows the
        // closing tags. The whole string still goes through Html.fromHtml.
        helper.setText(R.id.recordName, Html.fromHtml("<b><font color=#6babe2>调查名称："+"</font></b>"+item.getSurveyPaperName()));
        // Shows trueNum over surveyNum; for example 3 and 10 give 已答/总数：3/10.
        helper.setText(R.id.recordNum,"已答/总数：" + item.getTrueNum() + "/" + item.getSurveyNum());
        // If the creation time cannot be parsed, recordTime shows only its label for this row, but
        // name and counts are still set.
        try {
            // The pattern with a trailing zone letter is passed to FormatUtils.formatDate3 along
            // with the raw createTime string.
            helper.setText(R.id.recordTime, "发起时间：" + FormatUtils.formatDate3("yyyy-MM-dd'T'HH:mm:ssz", item.getCreateTime()));
        } catch (ParseException e) {
            helper.setText(R.id.recordTime, "发起时间：");
            e.printStackTrace();
        }
    }
}
