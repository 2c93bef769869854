/*
 * Binds DailyReport items into daily_tea_record_item rows for a teacher's record list. convert
 * shows the date with the write time in small light-grey text, the report content, a read or
 * unread icon chosen from isIsReply, and the student name. The two private helpers reformat the
 * timestamp strings and return an empty string on parse failure.
 */
package com.norvolix.studyapp.ui.daily.tea;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.DailyReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecordTeaAdapter extends BaseQuickAdapter<DailyReport, BaseViewHolder> {

    public RecordTeaAdapter(@Nullable List<DailyReport> data) {
        super(R.layout.daily_tea_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyReport report) {

        // The date is reformatted to yyyy/MM/dd and the write time cut down to HH:mm before both
        // go into the grey small-font markup.
        holder.setText(R.id.createTime,
                Html.fromHtml(swichTimeFormat(report.getDateStr())+"\t"+
                        "<font color='#dadada'><small>"+swichWriteTimeFormat(report.getWriteTimeStr())+"</small></font>"));
        holder.setText(R.id.content,report.getContent());
        TextView reply = holder.getView(R.id.reply);
        // A replied report gets the read icon, any other report the unread icon.
        if(report.isIsReply()){
            holder.setImageResource(R.id.icon,R.drawable.daily_news_isread);
        }else
            holder.setImageResource(R.id.icon,R.drawable.daily_news_notread);


        // A missing or blank student name clears the reply TextView so a recycled row shows no
        // stale name.
        if(report.getStuName()==null||report.getStuName().trim().length()==0)
            reply.setText("");
        else reply.setText(""+report.getStuName());

    }


    private String swichTimeFormat(String time){
        String content="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date = sdf.parse(time);
            content=sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  content;
    }


    private String swichWriteTimeFormat(String time){
        String content="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf1=new SimpleDateFormat("HH:mm");
        try {
            Date date = sdf.parse(time);
            content=sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  content;
    }

}
