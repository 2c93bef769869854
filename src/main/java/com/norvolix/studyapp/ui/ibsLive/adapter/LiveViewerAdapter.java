/*
 * Renders the viewer list of a live session from LiveVideoCustomInfo items. Each bind sets name
 * and level text, picks a gender icon and fills the class line. It then chooses a role label from
 * the viewer's type or, failing that, from whether the viewer is the signed-in account, and
 * finally picks a level badge background by level band. Each branch writes every view it touches,
 * so recycled rows do not carry over state.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.LiveVideoCustomInfo;
import com.norvolix.studyapp.bean.MyAccount;

import java.util.List;

public class LiveViewerAdapter extends RecyclerView.Adapter<LiveViewerAdapter.Vh> {

    private Context mContext;
    private List<LiveVideoCustomInfo> list;

    public LiveViewerAdapter(Context context, List<LiveVideoCustomInfo> list){
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public LiveViewerAdapter.Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_viewer, parent, false);
        return new LiveViewerAdapter.Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewerAdapter.Vh vh, int position) {
        LiveVideoCustomInfo info = list.get(position);
        vh.customUserName.setText(info.getName());
        vh.customUserLevel.setText("Lv."+info.getUserLevel());
        // isGender true selects the ic_man icon, false the ic_girl one.
        if(info.isGender()){
            vh.customUserSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_man));
        }else {
            vh.customUserSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_girl));
        }

        // Empty or null class names are written as an empty string, so a recycled row drops the
        // previous viewer's class.
        if (TextUtils.isEmpty(info.getClassName())) {
            vh.customUserTime.setText("");
        } else {
            vh.customUserTime.setText(info.getClassName());
        }

        // Types are tested before the account match, so a viewer with type 1, 10 or 11 gets the
        // type label even when it is the signed-in user. Types 1 and 10 share the same label.
        if(info.getType() == 1){
            vh.customUserType.setText("[老师]");
            vh.customUserTime.setVisibility(View.GONE);
        } else if(info.getType() == 10) {
            vh.customUserType.setText("[老师]");
            vh.customUserTime.setVisibility(View.GONE);
        } else if (info.getType() == 11) {
                vh.customUserType.setText("[主播]");
                vh.customUserTime.setVisibility(View.GONE);
            } else if (info.getObjectID().equalsIgnoreCase(MyAccount.getAccount().getUserID())) {
            vh.customUserType.setText("[我]");
            vh.customUserTime.setVisibility(View.GONE);
        }else {
            vh.customUserTime.setVisibility(View.VISIBLE);
            vh.customUserType.setText("");
        }

        // Bands are inclusive upper bounds checked in ascending order, so level 5 uses the 1–5
        // background, 6 the 6–15 one, and 151 or more falls to the last; levels of zero or below
        // also take the first band.
        if(info.getUserLevel() <= 5){
            vh.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_1_5));
            // Text colour is white in every band; only the background changes.
            vh.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(info.getUserLevel() <= 15){
            vh.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_6_15));
            vh.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(info.getUserLevel() <= 30){
            vh.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_16_30));
            vh.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(info.getUserLevel() <= 60){
            vh.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_31_60));
            vh.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(info.getUserLevel() <= 100){
            vh.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_61_100));
            vh.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(info.getUserLevel() <= 150){
            vh.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_101_150));
            vh.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            vh.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_151_));
            vh.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder{
        @BindView(R.id.custom_user_name) TextView customUserName;
        @BindView(R.id.custom_user_sex) ImageView customUserSex;
        @BindView(R.id.custom_user_level) TextView customUserLevel;
        @BindView(R.id.custom_user_time) TextView customUserTime;
        @BindView(R.id.custom_user_type) TextView customUserType;
        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
