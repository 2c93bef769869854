/*
 * Shows live history as a two-level list: each outer row holds a group title and a two-column grid
 * whose cells each show one lecture. The outer adapter builds a fresh inner ItemHistoryAdapter
 * over the group's LiveHistory list every time a row is bound. Tapping a cell opens
 * LiveDetailActivity for its item's object ID. Both adapters return the position as the view type,
 * and the inner holder depends on that to know which item it shows.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHistory;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHistroyParent;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class LiveHistoryAdapter extends RecyclerView.Adapter<LiveHistoryAdapter.Vh> {

    private Context mContext;
    private List<LiveHistroyParent> list;

    public LiveHistoryAdapter(Context context, List<LiveHistroyParent> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_parent_history, parent, false);
        return new Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        LiveHistroyParent current = list.get(position);

        // A new two-column GridLayoutManager and a new inner adapter are made on every bind, so a
        // recycled row never keeps the previous group's cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        holder.live_history_rv.setLayoutManager(gridLayoutManager);
        holder.adapter = new ItemHistoryAdapter(mContext, current.getLiveHistories());
        holder.live_history_rv.setAdapter(holder.adapter);
        holder.live_title.setText(current.getTitle());
        holder.live_history_rv.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position it was made for.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.live_title)
        TextView live_title;
        @BindView(R.id.live_history_rv)
        RecyclerView live_history_rv;
        ItemHistoryAdapter adapter;

        public Vh(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Lays out the lectures of one group; its Vh is an inner class, so its click listener reads
     * this adapter's mContext and list directly.
     */
    class ItemHistoryAdapter extends RecyclerView.Adapter<ItemHistoryAdapter.Vh> {

        private Context mContext;
        private List<LiveHistory> list;

        public ItemHistoryAdapter(Context context, List<LiveHistory> list) {
            this.mContext = context;
            this.list = list;
        }

        @Override
        public ItemHistoryAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_histroy_grid, parent, false);
            return new Vh(view, viewType);
        }

        @Override
        public void onBindViewHolder(ItemHistoryAdapter.Vh holder, int position) {

            final LiveHistory current = list.get(position);

            // Type 0 shows the blue 公开 badge; any other value, not only 1, shows the yellow 授权
            // badge.
            if (current.getType() == 0) {
                holder.live_state_tv.setText("公开");
                holder.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_blue);
            } else {
                holder.live_state_tv.setText("授权");
                holder.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_yellow);
            }
            // Corners are rounded by 6 dp converted to pixels for the current screen, and the
            // placeholder shows until Glide finishes loading the cover.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(mContext, 6))).placeholder(R.drawable.live_hodler);
            Glide.with(mContext).load(current.getCoverUrl()).apply(options).into(holder.live_course_img);
            holder.live_parent_title.setText(current.getName());
            // For liveIndex 3 and liveName "Intro" the text reads "第3讲 Intro".
            holder.live_title.setText("第" + current.getLiveIndex() + "讲 " + current.getLiveName());
            holder.live_teacher_name.setText("主讲：" + current.getTeacherName());

            // dateType 1 prints 今日 plus the start time from getHHMM2; any other dateType uses
            // getWeekDate instead.
            if (current.getDateType() == 1) {
                holder.live_time.setText("今日" + TimeParsingUtils.getHHMM2(current.getLiveStartTime()));
            } else {
                holder.live_time.setText(TimeParsingUtils.getWeekDate(current.getLiveStartTime()));
            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The constructor of Vh below takes this value as the item's position, so returning
            // anything else would make taps open the wrong item or go out of range.
            return position;
        }

        class Vh extends RecyclerView.ViewHolder {
            @BindView(R.id.live_course_img)
            ImageView live_course_img;
            @BindView(R.id.live_state_tv)
            TextView live_state_tv;
            @BindView(R.id.live_parent_title)
            TextView live_parent_title;
            @BindView(R.id.live_title)
            TextView live_title;
            @BindView(R.id.live_time)
            TextView live_time;
            @BindView(R.id.live_teacher_name)
            TextView live_teacher_name;

            // the view type equals the item position, see getItemViewType
            public Vh(View itemView, int viewType) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The listener is set once per holder; since each holder serves only the position
                // matching its view type, list.get(viewType) picks the item that is shown.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When ClickUtils.isNotFastClick() returns false the tap is dropped
                        // without opening the detail screen.
                        if (!ClickUtils.isNotFastClick()) {
                            return;
                        }
                        LiveDetailActivity.start(mContext, list.get(viewType).getObjectID());
                    }
                });
            }
        }
    }
}
