/*
 * Binds each of the student's daily reports to a history row showing the date, content, a read or
 * unread icon chosen by isIsReply, and the teacher's name.
 */
package com.norvolix.studyapp.ui.daily.stu;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.DailyReport;

import java.util.List;

public class RecordStuAdapter extends BaseQuickAdapter<DailyReport, BaseViewHolder> {
    public RecordStuAdapter(@Nullable List<DailyReport> data) {
        super(R.layout.daily_stu_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReport item) {
        helper.setText(R.id.createTime, item.getDateStr());
        helper.setText(R.id.content, item.getContent());
        TextView teaName = (TextView) helper.getView(R.id.reply);
        if (item.isIsReply()) {
            helper.setImageResource(R.id.icon, R.drawable.daily_news_isread);
        } else {
            helper.setImageResource(R.id.icon, R.drawable.daily_news_notread);
        }
        // Null or whitespace-only teacher names clear the label explicitly, because recycled rows
        // would otherwise keep the previous report's name.
        if (item.getTeacherName() == null || item.getTeacherName().trim().length() == 0) {
            teaName.setText("");
        } else {
            teaName.setText(item.getTeacherName() + "");
        }
    }
}
