/*
 * Binds MyLiveComment rows to a masked student name, a star score, a date string, an avatar loaded
 * by Glide and the comment text; rows have no click handling.
 */
package com.norvolix.studyapp.ui.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleRecycleAdapter;
import com.norvolix.studyapp.bean.MyLiveComment;
import com.norvolix.studyapp.widget.MyRatingBar;

public class LiveEvalListAdapter extends SimpleRecycleAdapter<MyLiveComment> {
    @Override
    protected void onBindData(SimpleViewHolder holder, MyLiveComment bean, int pos) {
        MyRatingBar score = holder.findView(R.id.score);
        ImageView stuImg = holder.findView(R.id.stuImg);
        TextView evalDate = holder.findView(R.id.evalDate);
        TextView stuName = holder.findView(R.id.stuName);
        TextView evalContent = holder.findView(R.id.evalContent);

        // Only the first character of the name is shown, followed by "**". An empty or null name
        // shows only "**".
        String studentName = bean.getStudentName();
        String name = (studentName == null || studentName.isEmpty() ? "" : studentName.substring(0, 1)) + "**";
        // The "%s" format leaves the masked name unchanged.
        stuName.setText(String.format("%s", name));
        // The score goes straight to the custom rating bar with no range check here.
        score.setStar(bean.getScore());
        evalDate.setText(bean.getTimeStr());
        Glide.with(holder.getContext()).load(bean.getStudentImg()).into(stuImg);
        evalContent.setText(bean.getEvaluate());
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.list_item_live_eval;
    }

}
