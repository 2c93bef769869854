/*
 * Binds each MyRollCallRecond to one row of the records item layout for the teacher view. A row
 * shows the shortened creation time, the schedule name (split over two lines when long), the rate,
 * actual over total head count, and an icon on tx5 chosen by isModify. Only rows with isModify
 * true register tx5 for child clicks, and the teacher fragment turns those clicks into a delete
 * prompt.
 */
package com.norvolix.studyapp.ui.rollCall.record.tea;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyRollCallRecond;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class RCTeaRecordsAdapter extends BaseQuickAdapter<MyRollCallRecond, BaseViewHolder> {
    Context context;
    public RCTeaRecordsAdapter(Context context, List<MyRollCallRecond> data) {
        super(R.layout.rc_records_item, data);
        this.context=context;
    }

    /**
     * Number of course-name characters kept on the first line.
     */
    int lineLenth=5;
    @Override
    protected void convert(BaseViewHolder helper, MyRollCallRecond item) {
        helper.setText(R.id.tx1,swichTimeFormat(item.getCreateTimeStr()));
        String courseName=item.getScheduleName();
        // Example: a 7-character name becomes 5 characters, a line break, then 2; a name of 5
        // characters or fewer is left as is.
        if(courseName.length()>lineLenth){
            StringBuilder builder=new StringBuilder(courseName);
            builder.insert(lineLenth,"\n");
            courseName=builder.toString();
        }
        helper.setText(R.id.tx2,""+courseName);
        helper.setText(R.id.tx3,""+item.getRate());
        // Example: 18 present of 20 shows as 18/20.
        helper.setText(R.id.tx4,""+item.getActualNum()+"/"+item.getPeopleNum());
        if(item.isModify()){
            Drawable drawable=context.getResources().getDrawable(R.drawable.delect_all);
            // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
            // they are set to its minimum size or the icon would have no size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            TextView textView=helper.getView(R.id.tx5);
            textView.setCompoundDrawables(null,null,drawable,null);
            helper.addOnClickListener(R.id.tx5);
        }else {
            Drawable drawable=context.getResources().getDrawable(R.drawable.delect_select);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            TextView textView=helper.getView(R.id.tx5);
            textView.setCompoundDrawables(null,null,drawable,null);
        }

    }
    /**
     * Same conversion as the student adapter: year-month-day hour:minute in, month/day hour:minute
     * out, and an empty string on a parse failure.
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
