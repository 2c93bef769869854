/*
 * Binds each MyRollCallDetails to one row of the shared records item layout for the student view.
 * It fills the creation time in a shorter form, the schedule name, and a status badge in tx5 whose
 * background and label depend on isIsPunch. tx3 and tx4 are passed to setGone with false, and the
 * student header hides the same two columns.
 */
package com.norvolix.studyapp.ui.rollCall.record.stu;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyRollCallDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class RCStuRecordsAdapter extends BaseQuickAdapter<MyRollCallDetails, BaseViewHolder> {
    Context context;
    public RCStuRecordsAdapter(Context context, List<MyRollCallDetails> data) {
        super(R.layout.rc_records_item, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyRollCallDetails item) {
        helper.setText(R.id.tx1,swichTimeFormat(item.getCreateTimeStr()));
        helper.setText(R.id.tx2,""+item.getScheduleName());
        helper.setGone(R.id.tx3,false);
        helper.setGone(R.id.tx4,false);
        // tx5 is reset to wrap its text on every bind so the badge only takes the width of its
        // label; setPadding takes pixels.
        TextView textView= (TextView) helper.getView(R.id.tx5);
        ViewGroup.LayoutParams layoutParams=textView.getLayoutParams();
        layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(layoutParams);
        textView.setPadding(5,2,5,2);
        // Both branches use white text, so only the background drawable and the label mark a
        // record as punched or not.
        if(!item.isIsPunch()){
            helper.setBackgroundRes(R.id.tx5,R.drawable.bg_un_sign);
            helper.setTextColor(R.id.tx5,Color.WHITE);
            helper.setText(R.id.tx5,"未签到");
        }else {
            helper.setBackgroundRes(R.id.tx5,R.drawable.bg_sign);
            helper.setTextColor(R.id.tx5,Color.WHITE);
            helper.setText(R.id.tx5,"已签到");
        }
    }
    /**
     * Parses a year-month-day hour:minute string and returns it as month/day hour:minute, dropping
     * the year. On a ParseException the stack trace is printed and an empty string is returned,
     * leaving tx1 blank.
     */
    private String swichTimeFormat(String string){
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2=new SimpleDateFormat("MM/dd HH:mm");
        String timeStr="";
        try{
            timeStr=sdf2.format(sdf1.parse(string));
        }catch (ParseException e){
            e.printStackTrace();
        }
        return timeStr;
    }
}
