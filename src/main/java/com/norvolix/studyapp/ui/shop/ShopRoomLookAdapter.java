/*
 * Shows participants as rows of avatar, nickname, gender icon and level inside a RecyclerView. The
 * list given to the constructor is kept as the same object, so getItemCount and onBindViewHolder
 * always read its current contents, and whoever changes it must notify the adapter. Each row is
 * inflated from shop_auction_room_looker_item, and its views are bound by ButterKnife in the
 * ViewHolder.
 */
package com.norvolix.studyapp.ui.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.shop.bean.ParticipantBean;

import java.util.List;
import java.util.Locale;

public class ShopRoomLookAdapter extends RecyclerView.Adapter<ShopRoomLookAdapter.ViewHolder> {
    private Context mContext;
    private List<ParticipantBean> list;
    public ShopRoomLookAdapter(Context context,List<ParticipantBean> list){
        this.mContext=context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_auction_room_looker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ParticipantBean human = list.get(position);
        GlideApp.with(mContext).load(human.getPhoto()).placeholder(R.drawable.test_head_pic)
                .into(holder.photo);
        holder.nickName.setText(human.getNickName());
        // True selects the male icon, false the female one.
        holder.gender.setImageResource(human.getGender()? R.drawable.sex_man_icon:R.drawable.sex_woman_icon);
        // Level 2 becomes "Lv.2"; the fixed locale keeps the number format the same whatever the
        // device locale is.
        holder.level.setText(String.format(Locale.CHINA,"Lv.%d",human.getUserLevel()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields stay package-visible so the generated binding class can assign them by id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView photo;
        @BindView(R.id.tv_nickName)
        TextView nickName;
        @BindView(R.id.iv_gender)
        ImageView gender;
        @BindView(R.id.tv_level)
        TextView level;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
