/*
 * Binds a list of live lectures to rows showing title, teacher, times, a state label and, for live
 * lectures, a viewer count. Both the display and the tap action follow getStateNew(). State 1 is
 * shown as live, 2 as about to start, 3 as not started and dimmed, and any other value as finished
 * with its real duration. Because rows are recycled, every bind first restores the default alpha
 * and title color, then sets each state-dependent view in every branch.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveItemInfo;
import com.norvolix.studyapp.ui.ibsLive.util.LiveActUtil;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<LiveItemInfo> list = new ArrayList<>();

    public LiveListAdapter(FragmentActivity activity, List<LiveItemInfo> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_live_list, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final LiveItemInfo current = list.get(position);

        holder.live_item_title.setText("第" + current.getLiveIndex() + "讲 " + current.getName());
        if (current.isVideo()) {
            holder.live_play_back_img.setVisibility(View.VISIBLE);
        } else {
            holder.live_play_back_img.setVisibility(View.GONE);
        }

        holder.tea_name.setText(current.getTeacherName());

        // isCurrentLive marks the row with a light grey #F2F3F5 background instead of white.
        if (current.isCurrentLive()) {
            holder.live_item_layout.setBackgroundColor(Color.parseColor("#F2F3F5"));
        } else {
            holder.live_item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        //time---------------------------------
        String time = "";
        // dateType 1 gives 今天 plus the start time from getHHMM2, and other values give
        // getWeekDate; the finished branch later appends the end time to this string.
        if (current.getDateType() == 1) {
            time = "今天" + TimeParsingUtils.getHHMM2(current.getStartTime());
        } else {
            time = TimeParsingUtils.getWeekDate(current.getStartTime());
        }
        // These resets undo the 0.3 alpha of state 3 and the blue title of states 1 and 2 left on
        // a recycled holder; state 3 and the finished state rely on them, since neither sets the
        // title color itself.
        holder.live_item_layout.setAlpha(1f);
        holder.live_item_title.setTextColor(holder.defaultTitleColors);

        //直播状态
        if (current.getStateNew() == 1) {
            holder.live_item_title.setTextColor(Color.parseColor("#448BFF"));
            holder.living_img.setVisibility(View.VISIBLE);

            // The animated living indicator is loaded as a GIF into living_img, and the viewer
            // count comes from getJoinNum().
            Glide.with(mActivity).asGif().load(com.norvolix.studyapp.R.drawable.gif_living_white).into(holder.living_img);
            holder.live_use_time.setText("直播中");
            holder.live_use_time.setTextColor(Color.parseColor("#448BFF"));
            holder.living_viewer_img.setVisibility(View.VISIBLE);
            holder.living_viewer_tv.setVisibility(View.VISIBLE);
            holder.living_viewer_tv.setText(current.getJoinNum() + "");

            holder.live_start_end_time.setText(time);
        } else if (current.getStateNew() == 2) {
            holder.live_item_title.setTextColor(Color.parseColor("#448BFF"));
            holder.living_img.setVisibility(View.GONE);
            holder.live_use_time.setText("即将开始");
            holder.live_use_time.setTextColor(Color.parseColor("#FF8F00"));
            holder.living_viewer_img.setVisibility(View.GONE);
            holder.living_viewer_tv.setVisibility(View.GONE);

            holder.live_start_end_time.setText(time);
        } else if (current.getStateNew() == 3) {//未开始
            holder.live_item_layout.setAlpha(0.3f);
            holder.living_img.setVisibility(View.GONE);
            holder.live_use_time.setText("未开始");
            holder.live_use_time.setTextColor(Color.parseColor("#82889C"));
            holder.living_viewer_img.setVisibility(View.GONE);
            holder.living_viewer_tv.setVisibility(View.GONE);
            holder.live_start_end_time.setText(time);
        } else {
            holder.living_img.setVisibility(View.GONE);

            // getLiveRealTime() is split as seconds into hours, minutes and seconds without zero
            // padding: 3725 gives 1, 2 and 5 and the text "1:2:5", while 125 has no hour part and
            // gives "2:5".
            int hours = current.getLiveRealTime() / 3600;
            int minutes = (current.getLiveRealTime() % 3600) / 60;
            int seconds = (current.getLiveRealTime() % 3600) % 60;
            String realTime = "";
            // A zero or negative duration shows "0" instead.
            if (current.getLiveRealTime() > 0) {
                if (hours > 0) {
                    realTime = hours + ":";
                }

                realTime += minutes + ":" + seconds;
                holder.live_use_time.setText(realTime);
            } else {
                holder.live_use_time.setText("0");
            }
            holder.live_use_time.setTextColor(Color.parseColor("#82889C"));
            holder.living_viewer_img.setVisibility(View.GONE);
            holder.living_viewer_tv.setVisibility(View.GONE);

            // Finished rows show the start text, a hyphen, then the end time formatted by
            // getHHMM2.
            holder.live_start_end_time.setText(time + "-" + TimeParsingUtils.getHHMM2(current.getEndTime()));
        }

        // The lambda captures this bind's current item, so each rebind replaces the listener with
        // one for the row's new item.
        holder.live_item_layout.setOnClickListener(v -> {
            if (!ClickUtils.isNotFastClick()) {
                return;
            }

            // States 1 and 2 request the stream with 0 as the last argument, and state 3 does
            // nothing. Finished items request with 1 only when isVideo() is true, the same flag
            // that shows live_play_back_img.
            if (current.getStateNew() == 1 || current.getStateNew() == 2) {
                LiveActUtil.getLiveAndPlayUrl(mActivity, current.getObjectID(), 0);
            } else if (current.getStateNew() == 3) {
                //未开始
            } else {
                if (current.isVideo()) {
                    //回播
                    LiveActUtil.getLiveAndPlayUrl(mActivity, current.getObjectID(), 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.live_item_layout) LinearLayout live_item_layout;//根布局
        @BindView(R.id.live_item_title) TextView live_item_title;//标题
        @BindView(R.id.living_img) ImageView living_img;//是否在直播的图标
        @BindView(R.id.live_use_time) TextView live_use_time;//直播的时长
        @BindView(R.id.live_play_back_img) ImageView live_play_back_img;//回播标记
        @BindView(R.id.live_start_end_time) TextView live_start_end_time;//直播开始到结束的时间
        @BindView(R.id.tea_name) TextView tea_name;//老师名字
        @BindView(R.id.living_viewer_img) ImageView living_viewer_img;//观看人数图标
        @BindView(R.id.living_viewer_tv) TextView living_viewer_tv;//观看人数数量
        ColorStateList defaultTitleColors;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is read right after binding, before any onBindViewHolder changes the color, so
            // it holds the layout's original title colors used for the reset on each bind.
            defaultTitleColors = live_item_title.getTextColors();
        }
    }
}
