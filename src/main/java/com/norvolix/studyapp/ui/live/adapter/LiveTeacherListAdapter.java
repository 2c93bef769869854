/*
 * Binds LiveInfo rows to a teacher avatar, a prefixed name and an introduction. The bottom
 * constraint of the name changes with whether an introduction exists.
 */
package com.norvolix.studyapp.ui.live.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleRecycleAdapter;
import com.norvolix.studyapp.bean.LiveInfo;
import com.norvolix.studyapp.utils.StringUtil;

public class LiveTeacherListAdapter extends SimpleRecycleAdapter<LiveInfo> {
    @Override
    protected void onBindData(SimpleViewHolder holder, LiveInfo bean, int pos) {
        ImageView teacherImg = holder.findView(R.id.teacherImg);
        TextView teacherName = holder.findView(R.id.teacherName);
        TextView teacherInfo = holder.findView(R.id.teacherInfo);

        Glide.with(holder.getContext()).load(bean.getTeacherImg()).into(teacherImg);
        teacherName.setText("主讲老师-" + bean.getTeacherName());
        String introduce = bean.getIntroduce();
        // The cast requires the name view to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) teacherName.getLayoutParams();
        // An empty or null introduction anchors the bottom of the name to the bottom of the
        // avatar. Otherwise -1 (unset) removes that anchor. Both branches are assigned on every
        // bind, so a recycled row never keeps the previous row's constraint.
        if (StringUtil.isnullorempty(introduce)) {
            lp.bottomToBottom = R.id.teacherImg;
        } else {
            lp.bottomToBottom = -1;
        }
        teacherInfo.setText(introduce);

    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.list_item_live_teacher;
    }
}
