/*
 * Shows teaching-log entries in a RecyclerView. Each row shows the class names, the logged-in
 * account's name as teacher, a date label, the course text and a status button. Two flags on the
 * entry choose the button's text, colours and background. Tapping the button opens an edit screen
 * for writable entries and a read-only screen for the others, and passes the entry's fields as
 * intent extras. The adapter works on the caller's list directly, so the caller must notify it
 * after changing that list.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.home.TeachingLookLogActivity;
import com.norvolix.studyapp.ui.home.TeachingMakeLogActivity;
import com.norvolix.studyapp.ui.home.bean.TeachingLogInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学日志列表
 */

public class TeachingLogAdapter extends RecyclerView.Adapter<TeachingLogAdapter.Vh> {
    /**
     * The constructor replaces this empty default with the caller's list, so both share one list.
     */
    private List<TeachingLogInfo> list = new ArrayList<>();
    private FragmentActivity mActivity;

    public TeachingLogAdapter(FragmentActivity mActivity, List<TeachingLogInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_teaching_log, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        // Declared final so the click listener created below can read this row's entry.
        final TeachingLogInfo info = list.get(position);
        holder.teachingName.setText(info.getClassNames());//标题
        // The teacher name comes from the current account, not from the entry.
        holder.teachingTeacherName.setText( "讲师：" + MyAccount.getAccount().getName());//讲师姓名
        // The colour is reset to grey on every bind, so only a "今天" date turns blue.
        holder.teachingData.setTextColor(Color.parseColor("#82889C"));
        // getXFMMDD2 is called again in the else branch. A result of "今天" marks today's entry.
        if (TimeParsingUtils.getXFMMDD2(info.getTeachingDate()).equals("今天")){
            holder.teachingData.setText("今天");//日期
            holder.teachingData.setTextColor(Color.parseColor("#448BFF"));
        }else {
            holder.teachingData.setText(TimeParsingUtils.getXFMMDD2(info.getTeachingDate()));//日期
        }
        // Both null and empty course text show as an empty string.
        if (TextUtils.isEmpty(info.getClassArray())) {
            holder.teachingCourse.setText("");//课程
        }else {
            holder.teachingCourse.setText(info.getClassArray());//课程
        }



        //按钮状态：填写、修改、已填写、未填写
        if (info.isIsCanWrite()) {
            //可编辑
            if (info.isIsWrite()) {
                //已填写
                holder.teachingBtn.setText("修改");
                // The four combinations give: writable and written shows "修改", writable and
                // unwritten shows "填写", locked and written shows "已填写", locked and unwritten shows
                // "未填写".
                holder.teachingBtn.setTextColor(Color.parseColor("#4C76FF"));
                holder.teachingBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_log_change_btn));
            } else {
                //未填写
                holder.teachingBtn.setText("填写");
                holder.teachingBtn.setTextColor(Color.parseColor("#FFFFFF"));
                holder.teachingBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
            }
        } else {
            //不可编辑
            if (info.isIsWrite()) {
                //已填写
                holder.teachingBtn.setText("已填写");
                holder.teachingBtn.setTextColor(Color.parseColor("#4C76FF"));
                holder.teachingBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_log_already_btn));
            } else {
                //未填写
                holder.teachingBtn.setText("未填写");
                holder.teachingBtn.setTextColor(Color.parseColor("#A6ACB7"));
                holder.teachingBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_log_no_btn));
            }
        }

        // A new listener is set on every bind, so a tap always acts on the entry at this position.
        holder.teachingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mActivity, TeachingMakeLogActivity.class);
                // Writable entries open TeachingMakeLogActivity and locked ones open
                // TeachingLookLogActivity. Both receive the same extras.
                if (info.isIsCanWrite()) {
                    //可编辑
                     intent = new Intent(mActivity, TeachingMakeLogActivity.class);

                } else {
                    //不可编辑
                   intent = new Intent(mActivity, TeachingLookLogActivity.class);
                }
                // The date goes out under two keys, "TeachingDate" and "dataTime". IsWrite is sent
                // as the string "true" or "false".
                intent.putExtra("TeachingDate",info.getTeachingDate());
                intent.putExtra("ClassIDs",info.getClassIDs());
                intent.putExtra("IsWrite",info.isIsWrite()+"");
                intent.putExtra("name", info.getClassNames());
                intent.putExtra("dataTime", info.getTeachingDate());
                intent.putExtra("classArray", info.getClassArray());
                // isFinish carries the same written flag as a display label.
                if (info.isIsWrite()){
                    intent.putExtra("isFinish","已填写");
                }else {
                    intent.putExtra("isFinish","未填写");
                }
                mActivity.startActivity(intent);



            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns its own view type, so a holder is only reused for the same
        // position. onCreateViewHolder ignores the type.
        return position;
    }

    /**
     * The fields are package-private so the generated binding class can assign them.
     */
    class Vh extends RecyclerView.ViewHolder {

        TextView teachingName;//标题
        TextView teachingTeacherName;//讲师姓名
        TextView teachingData;//日期
        TextView teachingCourse;//课程
        TextView teachingBtn;//按钮

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
