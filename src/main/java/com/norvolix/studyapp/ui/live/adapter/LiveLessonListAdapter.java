/*
 * Binds LiveInfo rows to a title, a state icon, a state label and a start-time string, and
 * forwards row clicks to an optional listener with the bean and the position it was bound at.
 */
package com.norvolix.studyapp.ui.live.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleRecycleAdapter;
import com.norvolix.studyapp.bean.LiveInfo;

public class LiveLessonListAdapter extends SimpleRecycleAdapter<LiveInfo> {

    private OnEnterLessonListener onEnterLessonListener;

    @Override
    protected void onBindData(SimpleViewHolder holder, LiveInfo bean, int pos) {
        Context context = holder.itemView.getContext();
        TextView lessonTitle = holder.findView(R.id.lessonTitle);
        ImageView stateIcon = holder.findView(R.id.stateIcon);
        TextView stateText = holder.findView(R.id.stateText);
        TextView lessonDate = holder.findView(R.id.lessonDate);

        // The icon comes from the numeric state only, while the label comes from getStateStr. Any
        // state other than -1, 0 or 1 falls back to the ended icon.
        switch (bean.getState()) {
            case -1: // 已结束
                stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livelistend));
                break;
            case 0: // 未开始
                stateIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.livelistprepar));
                break;
            case 1: // 直播中
                stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.livelistplaying));
                break;
            default:
                stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livelistend));
                break;
        }

        lessonTitle.setText(bean.getName());
        stateText.setText(bean.getStateStr());
        lessonDate.setText(bean.getStartTimeStr());

        // The position is captured at bind time, so it can go stale if the list changes without a
        // rebind.
        holder.itemView.setOnClickListener(v -> onEnterLesson(bean, pos));
    }

    private void onEnterLesson(LiveInfo entity, int pos) {
        // A click does nothing when no listener is set.
        if (onEnterLessonListener != null) {
            onEnterLessonListener.onEnterLesson(entity, pos);
        }
    }

    public void setOnEnterLessonListener(OnEnterLessonListener onEnterLessonListener) {
        this.onEnterLessonListener = onEnterLessonListener;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.list_item_live_lesson;
    }

    public interface OnEnterLessonListener {
        void onEnterLesson(LiveInfo liveInfo, int pos);
    }
}
