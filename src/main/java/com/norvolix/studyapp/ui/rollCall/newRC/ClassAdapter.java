/*
 * Supplies rows for a ListView of the classes linked to a schedule, one row per
 * ScheduleClassRelation, each showing its class name. Rows are reused through a holder kept in the
 * view's tag, and each getView call restyles the text view, so reused and new rows look the same.
 */
package com.norvolix.studyapp.ui.rollCall.newRC;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ScheduleClassRelation;

import java.util.List;

public class ClassAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, and count, items and names are all read from it.
     */
    List<ScheduleClassRelation> scheduleClassRelations;

    public ClassAdapter(List<ScheduleClassRelation> scheduleClassRelations) {
        this.scheduleClassRelations = scheduleClassRelations;
    }

    @Override
    public int getCount() {
        return scheduleClassRelations.size();
    }

    @Override
    public Object getItem(int position) {
        return scheduleClassRelations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they carry nothing beyond the current order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // A row is inflated and given a holder only when no recycled view is offered; otherwise
        // the holder stored in its tag is reused.
        if(convertView==null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.pure_textview,parent,false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // Padding and text styling are applied on every call, not only after inflating, so
        // recycled rows get the same settings.
        convertView.setPadding(0,75,0,0);
        viewHolder.pureText.setText(scheduleClassRelations.get(position).getClassName());
        viewHolder.pureText.setBackground(ContextCompat.getDrawable(parent.getContext(),R.drawable.bg_dash_frame));
        viewHolder.pureText.setTextSize(16f);
        viewHolder.pureText.setPadding(10,10,10,10);
        viewHolder.pureText.setMaxLines(1);
        viewHolder.pureText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.pure_text)
        TextView pureText;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
