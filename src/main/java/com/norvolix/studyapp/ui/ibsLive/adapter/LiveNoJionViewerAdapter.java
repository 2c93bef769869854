/*
 * Lists the viewers who have not joined a live room, one numbered row per LiveNoJoinNameInfo with
 * its name and user object text. Every row uses the same layout, and each holder is cast back to
 * BaseViewHolder when it is bound.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveNoJoinNameInfo;

import java.util.List;

/**
 * 描述：直播间-未参加的观众
 * LiveNoJionViewerAdapter
 */
public class LiveNoJionViewerAdapter extends RecyclerView.Adapter {
    private Context mActivity;
    /**
     * A null list gives zero rows; entries are read by position on each bind.
     */
    private List<LiveNoJoinNameInfo> list;

    public LiveNoJionViewerAdapter(Context mActivity, List<LiveNoJoinNameInfo> list) {
        this.list = list;
        this.mActivity = mActivity;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BaseViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_work_stu_name, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        LiveNoJoinNameInfo model = list.get(position);
        // The cast holds because onCreateViewHolder only ever creates a BaseViewHolder.
        BaseViewHolder viewHolder = (BaseViewHolder) vh;
        // Numbering is one-based: position 0 shows "1" and position 4 shows "5".
        viewHolder.nameNumText.setText((position + 1) + "");
        viewHolder.nameText.setText(model.getName());
        // A null user object is written as an empty string.
        viewHolder.stuIdText.setText(model.getUserObject()==null?"":model.getUserObject());

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_num_text)
        TextView nameNumText;
        @BindView(R.id.stu_id_text)
        TextView stuIdText;
        @BindView(R.id.name_text)
        TextView nameText;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
