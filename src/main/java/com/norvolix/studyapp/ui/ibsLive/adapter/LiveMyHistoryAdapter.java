/*
 * Shows a user's playback history as a list of titled sections, each holding a two-column grid of
 * course cards. The outer adapter takes a list of LiveMyHistroyParent and, on every bind, builds a
 * fresh inner ItemMyHistoryAdapter over that section's LiveMyHistory items. The inner adapter
 * fills each card with a cover image, a type badge, titles, a score and a viewer count, and opens
 * LiveDetailActivity for the tapped item. Both adapters return the position as the view type, and
 * the inner holder later uses that value as the index of its item.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.norvolix.studyapp.ui.ibsLive.bean.LiveMyHistory;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveMyHistroyParent;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.utils.ClickUtils;

import java.util.List;

/**
 * 描述： 个人播放历史适配器
 */
public class LiveMyHistoryAdapter extends RecyclerView.Adapter<LiveMyHistoryAdapter.Vh> {

    private Context mContext;
    /**
     * Held as passed; a null list gives zero rows.
     */
    private List<LiveMyHistroyParent> list;

    public LiveMyHistoryAdapter(Context mContext, List<LiveMyHistroyParent> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_parent_history, viewGroup, false);
        return new Vh(v, i);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {
        LiveMyHistroyParent parent = list.get(i);
        // A new GridLayoutManager and inner adapter are created on every bind, so a reused holder
        // never keeps the previous section's grid or items.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        vh.live_history_rv.setLayoutManager(layoutManager);
        vh.adapter = new ItemMyHistoryAdapter(mContext, parent.getLiveHistories());
        vh.live_history_rv.setAdapter(vh.adapter);
        vh.live_title.setText(parent.getTitle());
        vh.live_history_rv.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position, and onCreateViewHolder receives that position as i.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.live_title)
        TextView live_title;
        @BindView(R.id.live_history_rv)
        RecyclerView live_history_rv;

        /**
         * Inner adapter last attached to live_history_rv; it is replaced on each bind.
         */
        ItemMyHistoryAdapter adapter;

        public Vh(@NonNull View itemView, int position) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemMyHistoryAdapter extends RecyclerView.Adapter<ItemMyHistoryAdapter.Vh> {
        private Context mContext;
        private List<LiveMyHistory> list;

        public ItemMyHistoryAdapter(Context mContext, List<LiveMyHistory> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_my_histroy_grid, viewGroup, false);
            return new Vh(v, i);
        }

        @Override
        public void onBindViewHolder(@NonNull Vh vh, int i) {
            final LiveMyHistory data = list.get(i);

            // Type 0 gets the blue badge with the first label; any other value falls to the yellow
            // badge with the second.
            if(data.getType() == 0){
                vh.live_state_tv.setText("公开课");
                vh.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_blue);
            }else{
                vh.live_state_tv.setText("授权");
                vh.live_state_tv.setBackgroundResource(R.drawable.bg_item_live_course_yellow);
            }
            // Corners are rounded by 6 dp converted to pixels with DxUtil.dip2px, and the
            // placeholder shows until the cover loads.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(mContext, 6)))
                    .placeholder(R.drawable.live_hodler);
            Glide.with(mContext).load(data.getCoverUrl()).apply(options).into(vh.live_course_img);
            vh.live_parent_title.setText(data.getName());
            // Example: index 3 and name "Intro" give "第3讲 Intro".
            vh.live_title.setText("第" + data.getLiveIndex() + "讲" + " " + data.getLiveName());
            // A score above zero is shown with its unit, for example 4 gives " 评分：4分"; zero or
            // below shows "--".
            vh.live_score.setText(" 评分：" + (data.getScore() > 0 ? (data.getScore() + "分") : "--"));
            vh.live_viewer_tv.setText(data.getJoinNum() + "");
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // As in the outer adapter, the view type is the position, and it is handed to the
            // holder as the item index.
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
            @BindView(R.id.live_viewer_tv)
            TextView live_viewer_tv;
            @BindView(R.id.live_score)
            TextView live_score;

            /**
             * position is the view type from onCreateViewHolder, which equals the adapter position
             * because getItemViewType returns it; the listener reads list.get(position) when the
             * click happens.
             */
            public Vh(@NonNull View itemView, int position) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that ClickUtils.isNotFastClick rejects are dropped before
                        // anything opens.
                        if (!ClickUtils.isNotFastClick()) {
                            return;
                        }
                        LiveDetailActivity.start(mContext, list.get(position).getObjectID());
                    }
                });
            }
        }
    }
}
