/*
 * Binds DailyReport items into rows of the daily_all_tea_record_item layout for a list of all
 * records. convert fills each row from one report: a heading with the student's name and date, the
 * content, an optional last-reply line and the write time. The three private helpers reformat the
 * report's timestamp strings, and each returns an empty string when parsing fails.
 */
package com.norvolix.studyapp.ui.daily.tea;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.DailyReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AllRecordTeaAdapter extends BaseQuickAdapter<DailyReport, BaseViewHolder> {
    public AllRecordTeaAdapter(@Nullable List<DailyReport> data) {
        super(R.layout.daily_all_tea_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyReport report) {

        // Html.fromHtml renders the name larger; the tab between name and date is plain whitespace
        // in HTML and shows as a single space.
        holder.setText(R.id.createTime,
                Html.fromHtml("<big>"+report.getStuName()+"</big>"+"\t"+ swichTimeFormat(report.getDateStr())));
        holder.setText(R.id.content,report.getContent());
        // The last-reply line is filled only when a replier name exists; setGone receives true in
        // that case and false otherwise.
        if(!TextUtils.isEmpty(report.getLastReplyName())) {
            holder.setText(R.id.lastTime,report.getLastReplyName()+"最后回复于"+swichLastTimeFormat(report.getLastReplyTime()));
            holder.setGone(R.id.lastTime,true);
        }
        else holder.setGone(R.id.lastTime,false);

        TextView reply = holder.getView(R.id.reply_time);

        // A null or whitespace-only write time leaves reply_time empty, so the parser is not
        // called and a recycled row shows no stale time.
        if(report.getWriteTimeStr()==null||report.getWriteTimeStr().trim().length()==0)
            reply.setText("");
        else reply.setText(""+swichWriteTimeFormat(report.getWriteTimeStr()));

    }


    /**
     * Converts a yyyy-MM-dd date to yyyy/MM/dd; parse stops at the end of the pattern, so any
     * trailing time text is ignored.
     */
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

    /**
     * Turns a timestamp of the form yyyy-MM-dd'T'HH:mm:ss into yyyy/MM/dd HH:mm:ss; input without
     * the literal T separator fails to parse and yields an empty string.
     */
    private String swichLastTimeFormat(String time){
        String content="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date date = sdf.parse(time);
            content=sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  content;
    }


    /**
     * Keeps only the clock part: a value in the form yyyy-MM-dd HH:mm ending in 14:05 becomes
     * 14:05.
     */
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
