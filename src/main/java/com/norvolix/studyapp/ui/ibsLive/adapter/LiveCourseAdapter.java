/*
 * Lists live courses in a grid, choosing one of two row layouts per item. A closed course gets the
 * finished row with its score and topic count; any other course gets the upcoming row, whose
 * status badges, times and click targets follow the course's state. isMine switches rows between
 * an owner view, which shows viewer counts or the current lecture title, and a public view, which
 * shows the lecturer. getItemViewType, onCreateViewHolder and onBindViewHolder all decide by
 * isClose(), so the cast in each bind helper matches the holder created for that position. Taps
 * are filtered through ClickUtils, then open the course detail screen or, for running and
 * soon-starting lectures, go through LiveActUtil.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCourseInfo;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.ui.ibsLive.util.LiveActUtil;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class LiveCourseAdapter  extends RecyclerView.Adapter{

    /**
     * The list is stored as passed in; callers that change it must notify the adapter themselves.
     */
    List<LiveCourseInfo> list;
    /**
     * Chooses between the owner layout (viewer count, lecture title) and the public layout
     * (lecturer name).
     */
    boolean isMine;

    private Context mContext;

    public LiveCourseAdapter(Context context, List<LiveCourseInfo> list, boolean isMine) {
        this.mContext = context;
        this.list = list;
        this.isMine = isMine;

    }

    @Override
    public int getItemViewType(int position) {
        // 1 means the finished row and 2 the upcoming row; onCreateViewHolder uses the same
        // numbers.
        return list.get(position).isClose()? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == 1)
            return new FinishVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_course_finish_grid, parent, false));

        return new UnFinishVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_course_unfinish_grid, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveCourseInfo info = list.get(position);
        // Checks isClose() again instead of the holder type; this agrees with getItemViewType as
        // long as an item's isClose() does not change between creation and binding.
        if (info.isClose()) {
            bindFinish(viewHolder, info, position);
        } else {
            bindUnFinish(viewHolder, info, position);
        }
    }

    private void bindFinish(RecyclerView.ViewHolder viewHolder, LiveCourseInfo info, int position) {
        FinishVh vh = (FinishVh) viewHolder;

        // Type 0 gets the blue 公开 badge; every other type, not only 1, gets the yellow 授权 badge.
        if (info.getType() == 0) {
            vh.live_state_tv.setText("公开");
            vh.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_blue);
        } else  {
            vh.live_state_tv.setText("授权");
            vh.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_yellow);
        }

        // The corner radius is 6dp converted to pixels for the current device.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(mContext ,6)));
        Glide.with(mContext).load(info.getCoverUrl()).apply(options).into(vh.live_course_img);
        vh.live_theme.setText("直播主题：" + info.getLiveNum()+"个");

        // A score of 0 or below shows "--", so the line reads "评分：--"; a score of 8 reads "评分：8分".
        String scoreStr = info.getScore() > 0 ? info.getScore() + "分" : "--";
        vh.live_eval.setText("评分："+ scoreStr);

        vh.live_parent_title.setText(info.getName());
        // Lecture index 3 gives the prefix "第3讲 " followed by the lecture name.
        vh.live_title.setText("第"+info.getLiveIndex()+"讲 "+info.getLiveName());

        // On finished rows, only the owner view shows the current lecture title.
        if (isMine)
            vh.live_title.setVisibility(View.VISIBLE);
        else
            vh.live_title.setVisibility(View.GONE);

        // The listener is replaced on every bind so it always captures the info of the position
        // currently shown.
        vh.item_layout.setOnClickListener(v -> {
            // Taps that ClickUtils rejects as too fast are ignored.
            if (!ClickUtils.isNotFastClick()) return ;

            LiveDetailActivity.start(mContext, info.getObjectID());
        });

    }

    private void bindUnFinish(RecyclerView.ViewHolder viewHolder, LiveCourseInfo info, int position) {
        UnFinishVh vh = (UnFinishVh) viewHolder;

        if (info.getType() == 0) {
            vh.live_state_tv.setText("公开");
            vh.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_blue);
        } else  {
            vh.live_state_tv.setText("授权");
            vh.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_yellow);
        }


        // Unlike finished rows, upcoming rows show a placeholder while the cover loads; the load
        // itself starts after the state branch below.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(mContext ,6))).placeholder(R.drawable.live_hodler_round);
        vh.live_parent_title.setText(info.getName());
        // State 0 hides all status layouts and the course time; the title becomes INVISIBLE, so it
        // still keeps its space in the row.
        if(info.getState() == 0){
            vh.live_start_layout.setVisibility(View.GONE);
            vh.live_will_start_layout.setVisibility(View.GONE);
            vh.live_no_start_layout.setVisibility(View.GONE);
            vh.live_title.setVisibility(View.INVISIBLE);
            vh.live_course_time.setVisibility(View.GONE);

            vh.live_teacher_name.setVisibility(View.GONE);
            // Owners see the applicant count, while others see neither a count nor the lecturer in
            // this state.
            if (isMine) {
                vh.live_viewer_layout.setVisibility(View.VISIBLE);
                vh.live_viewer_tv.setText(String.valueOf(info.getApplyNum()));
            }
            else
                vh.live_viewer_layout.setVisibility(View.GONE);
        }else {
            vh.live_title.setVisibility(View.VISIBLE);
            vh.live_course_time.setVisibility(View.VISIBLE);
            // Cleared because a recycled holder may still carry an earlier row's text; only state
            // 3 fills it in again.
            vh.live_course_time.setText("");
            // Owners see the viewer count instead of the lecturer, and everyone else sees the
            // reverse.
            if (isMine) {
                vh.live_viewer_layout.setVisibility(View.VISIBLE);
                vh.live_teacher_name.setVisibility(View.GONE);
            }
            else {
                vh.live_viewer_layout.setVisibility(View.GONE);
                vh.live_teacher_name.setVisibility(View.VISIBLE);
            }

            vh.live_title.setText("第"+info.getLiveIndex()+"讲 "+info.getLiveName());
            vh.live_teacher_name.setText("主讲：" +info.getLiveTeacherName());
            vh.live_viewer_tv.setText(String.valueOf(info.getApplyNum()));
            String time;
            // dateType 1 shows "今天" plus the start hour and minute; any other value shows a
            // weekday date from TimeParsingUtils.
            if(info.getDateType() == 1)
                time = "今天" + TimeParsingUtils.getHHMM2(info.getLiveStartTime());
            else
                time = TimeParsingUtils.getWeekDate(info.getLiveStartTime());
            vh.live_time.setText(time);
            // States 1, 2 and 3 each show exactly one of the three status layouts and hide the
            // other two.
            if(info.getState() == 1){//直播中
                vh.live_start_layout.setVisibility(View.VISIBLE);
                // The live marker is an animated GIF that Glide loads into living_img.
                Glide.with(mContext).asGif().load(R.drawable.gif_living_white).into(vh.living_img);
                vh.live_will_start_layout.setVisibility(View.GONE);
                vh.live_no_start_layout.setVisibility(View.GONE);
            }else if(info.getState() == 2){//即将开始
                vh.live_start_layout.setVisibility(View.GONE);
                vh.live_will_start_layout.setVisibility(View.VISIBLE);
                vh.live_no_start_layout.setVisibility(View.GONE);
            }else if (info.getState() == 3){//非直播
                vh.live_start_layout.setVisibility(View.GONE);
                vh.live_will_start_layout.setVisibility(View.GONE);
                vh.live_no_start_layout.setVisibility(View.VISIBLE);
                String time2;
                // Only dateType 1 and 2 get a start line, for example "明天" plus the time plus
                // "开始"; any other value hides the line and empties it.
                if(info.getDateType() == 1) {
                    vh.live_course_time.setVisibility(View.VISIBLE);
                    time2 = "今天" + TimeParsingUtils.getHHMM2(info.getLiveStartTime()) + "开始";
                }
                else if (info.getDateType() == 2) {
                    vh.live_course_time.setVisibility(View.VISIBLE);
                    time2 = "明天" + TimeParsingUtils.getHHMM2(info.getLiveStartTime()) + "开始";
                }
                else {
                    vh.live_course_time.setVisibility(View.GONE);
                    time2 = "";
                }

                vh.live_course_time.setText(time2);

            }
        }

        Glide.with(mContext).load(info.getCoverUrl()).apply(options).into(vh.live_course_img);


        // In states 1 and 2 a head tap passes the live id to LiveActUtil.getLiveAndPlayUrl; every
        // other state opens the detail screen, as the body does.
        vh.item_head.setOnClickListener(v -> {
            if (!ClickUtils.isNotFastClick())return;
            if(info.getState() == 1 || info.getState() == 2)
                LiveActUtil.getLiveAndPlayUrl(mContext, info.getLiveID(), 0);
            else
                LiveDetailActivity.start(mContext, info.getObjectID());

        });

        // Whatever the state, a body tap opens the detail screen by object id.
        vh.item_body.setOnClickListener(v -> {
            if (!ClickUtils.isNotFastClick())return;
            LiveDetailActivity.start(mContext, info.getObjectID());
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the grid stays empty until data is supplied.
        return list == null? 0 : list.size();
    }


    /**
     * Holder for courses that are not closed; ButterKnife.bind fills the annotated fields through
     * LiveCourseAdapter$UnFinishVh_ViewBinding, which assigns them directly, so they must stay
     * non-private.
     */
    class UnFinishVh extends RecyclerView.ViewHolder{

        @BindView(R.id.item_head)
        RelativeLayout item_head;
        @BindView(R.id.live_course_img)
        ImageView live_course_img;
        @BindView(R.id.living_img)
        ImageView living_img;
        @BindView(R.id.live_state_tv)
        TextView live_state_tv;
        @BindView(R.id.item_body)
        LinearLayout item_body;

        @BindView(R.id.live_start_layout)
        LinearLayout live_start_layout;
        @BindView(R.id.live_will_start_layout)
        LinearLayout live_will_start_layout;
        @BindView(R.id.live_no_start_layout)
        LinearLayout live_no_start_layout;
        @BindView(R.id.live_course_time)
        TextView live_course_time;
        @BindView(R.id.live_teacher_name)
        TextView live_teacher_name;
        @BindView(R.id.live_parent_title)
        TextView live_parent_title;
        @BindView(R.id.live_title)
        TextView live_title;
        @BindView(R.id.live_time)
        TextView live_time;
        @BindView(R.id.live_viewer_layout)
        LinearLayout live_viewer_layout;
        @BindView(R.id.live_viewer_tv)
        TextView live_viewer_tv;

        public UnFinishVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for closed courses, bound the same way; it has no status layouts, only score and
     * topic lines and a single click area.
     */
    class FinishVh extends RecyclerView.ViewHolder{

        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.live_course_img)
        ImageView live_course_img;
        @BindView(R.id.live_state_tv)
        TextView live_state_tv;
        @BindView(R.id.live_parent_title)
        TextView live_parent_title;
        @BindView(R.id.live_eval)
        TextView live_eval;
        @BindView(R.id.live_theme)
        TextView live_theme;
        @BindView(R.id.live_title)
        TextView live_title;

        public FinishVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
