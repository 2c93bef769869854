/*
 * Lists the classes of a course. Each row shows the class name, a state label in a color that
 * depends on the state, and the lecturer's name. A row tap is reported with the tapped view and
 * the row position. Rows are bound straight from CourseClass objects in the list passed in, which
 * the adapter keeps by reference.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseClass;

import java.util.ArrayList;
import java.util.List;

public class CourseClassAdapter extends RecyclerView.Adapter<CourseClassAdapter.Vh> {

    private Context mActivity;
    private List<CourseClass> list = new ArrayList<>();
    public CourseClassAdapter(Context mActivity, List<CourseClass> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public CourseClassAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_class, parent, false);
        return new CourseClassAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(CourseClassAdapter.Vh holder, final int position) {
        CourseClass cc = list.get(position);
        holder.class_name_tv.setText(cc.getName());
        // isClose decides both the label text and its color in the next lines, so the two must be
        // changed together.
        holder.class_state_tv.setText(cc.isClose() ? "已结课" : "进行中");
        if(cc.isClose()){
            holder.class_state_tv.setTextColor(Color.parseColor("#8082889C"));
        }else{
            holder.class_state_tv.setTextColor(Color.parseColor("#F99854"));
        }
        // The lecturer name is prefixed with a fixed label. A null teacher name would show as the
        // text null.
        holder.tea_name_tv.setText("主讲：" + cc.getTeacherName());
        // The listener passes the position this row had when it was bound, together with the
        // tapped item layout as v.
        holder.item_layout.setOnClickListener((v)->{
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    //定义点击事件
    public CourseClassAdapter.OnItemClickListener onItemClickListener = null;
    /**
     * Callers get the tapped view and the bound position, and they map that position back to the
     * list themselves.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
    public void setonItemClickListener(CourseClassAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holder whose four views are filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout) LinearLayout item_layout;
        @BindView(R.id.class_name_tv) TextView class_name_tv;
        @BindView(R.id.class_state_tv) TextView class_state_tv;
        @BindView(R.id.tea_name_tv) TextView tea_name_tv;
        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
