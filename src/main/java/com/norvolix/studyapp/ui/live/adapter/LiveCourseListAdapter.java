/*
 * Binds MyLiveCourse rows: cover, follower count, title, date range and a follow toggle. A click
 * on the toggle text or icon sends the negated follow state, the bean, its position and both
 * toggle views to the follow listener. A click on the row goes to the enter listener. The adapter
 * never changes the bean or the toggle views itself; a listener that is not set turns its clicks
 * into no-ops.
 */
package com.norvolix.studyapp.ui.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleRecycleAdapter;
import com.norvolix.studyapp.bean.MyLiveCourse;

public class LiveCourseListAdapter extends SimpleRecycleAdapter<MyLiveCourse> {

    private OnSubmitFollowListener followListener;
    private OnEnterLiveCourseListener enterLiveCourseListener;

    @Override
    protected void onBindData(SimpleViewHolder holder, MyLiveCourse bean, final int position) {
        ImageView courseCover = holder.findView(R.id.courseCover);
        TextView userCountText = holder.findView(R.id.userCountText);
        final ImageView focusIcon = holder.findView(R.id.focusIcon);
        final TextView focusText = holder.findView(R.id.focusText);
        TextView courseTitle = holder.findView(R.id.courseTitle);
        TextView courseInfo = holder.findView(R.id.courseInfo);

        // The label names the action the click performs: a followed course shows the cancel text
        // with the focused icon.
        if (bean.getIsApply()) {
            focusText.setText("取消关注");
            focusIcon.setImageResource(R.drawable.live_focus);
        } else {
            focusText.setText("关注");
            focusIcon.setImageResource(R.drawable.live_unfocus);
        }

        // getIsApply is read when the click happens, not when the row is bound, so the listener
        // gets the opposite of the bean's current state.
        focusText.setOnClickListener(v -> onSubmitFollow(!bean.getIsApply(), bean, position, focusIcon,
                focusText));

        focusIcon.setOnClickListener(v -> onSubmitFollow(!bean.getIsApply(), bean, position, focusIcon,
                focusText));

        holder.itemView.setOnClickListener(v -> onEnterLiveCourse(bean, position));

        Glide.with(courseCover.getContext()).load(bean.getCoverUrl()).into(courseCover);
        // The follower count is followed by a one-character suffix.
        userCountText.setText(bean.getApplyNum() + "人");
        courseTitle.setText(bean.getName());
        // Keeps only the part before "T" of each time, for example "yyyy-MM-ddThh:mm" becomes
        // "yyyy-MM-dd"; a string with no "T" is kept whole, and a null time throws.
        courseInfo.setText("时间：" + bean.getStartTime().split("T")[0] + "至" + bean.getEndTime().split(
                "T")[0]);
    }

    private void onEnterLiveCourse(MyLiveCourse course, int pos) {
        if (enterLiveCourseListener != null) {
            enterLiveCourseListener.onEnterLiveCourse(course, pos);
        }
    }

    /**
     * Passes the views along so the listener can update the toggle's text and icon after its
     * request.
     */
    private void onSubmitFollow(boolean isApply, MyLiveCourse bean, int pos, ImageView imageView,
                                TextView textView) {
        if (followListener != null) {
            followListener.onSubmitFollow(isApply, bean, pos, imageView, textView);
        }
    }

    public void setFollowListener(
            OnSubmitFollowListener followListener) {
        this.followListener = followListener;
    }

    public void setEnterLiveCourseListener(
            OnEnterLiveCourseListener enterLiveCourseListener) {
        this.enterLiveCourseListener = enterLiveCourseListener;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.live_course_list_item;
    }

    public interface OnSubmitFollowListener {
        void onSubmitFollow(boolean isApply, MyLiveCourse course, int pos,
                            ImageView imageView,
                            TextView textView);
    }

    public interface OnEnterLiveCourseListener {
        void onEnterLiveCourse(MyLiveCourse course, int pos);
    }
}
