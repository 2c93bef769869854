/*
 * Shows chat-style discussion messages for a live session, one row per LiveDiscuss. Each row has
 * separate views for the user name, a role tag and a level badge. The message itself goes into a
 * single TextView whose text repeats that header as a transparent prefix, so the visible content
 * starts after the space the header views take. The role tag is decided by type, or by matching
 * the current account from MyAccount. The badge background is picked by walking upward through
 * level thresholds.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveDiscuss;

import java.util.List;

/**
 * The list is held by reference; callers change it and notify the adapter.
 */
public class LiveDiscussAdapter extends RecyclerView.Adapter<LiveDiscussAdapter.Vh> {
    private List<LiveDiscuss> list;
    private Context mContext;

    public LiveDiscussAdapter(List<LiveDiscuss> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to the RecyclerView while keeping the
        // parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_discuss, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        LiveDiscuss discuss = list.get(position);
        // Fixed leading text that is later drawn transparent; it is four characters long, or three
        // when the role tag is hidden, which adjusts the blank indent before the message.
        String param = "首行缩进";
        //类型 1、10 表示讲师，11 表示主播；等级分段 1-5 6-15 16-30 31-60 61-100 101-150 151+
        holder.customUserType.setVisibility(View.VISIBLE);
        // The name is set before the header string is assembled, since that string reads it back
        // from the view.
        holder.discussUserName.setText(discuss.getUserName());
        if (discuss.getType() == 1 || discuss.getType() == 10) {
            holder.customUserType.setText("[老师]");
        } else if (discuss.getType() == 11) {
            holder.customUserType.setText("[主播]");
        } else {
            // The account match ignores case and requires the whole id to be equal.
            if (discuss.getUserId().equalsIgnoreCase(MyAccount.getAccount().getUserID())){
                holder.customUserType.setText("[我]");
            } else {
                // The empty text matters, not just GONE, because the tag view's text is
                // concatenated into the header below.
                holder.customUserType.setText("");
                holder.customUserType.setVisibility(View.GONE);
                param="首行缩";
            }
        }
        // Levels of 0 or less also land in the first branch, since each test is only an upper
        // bound.
        holder.customUserLevel.setText("Lv." + discuss.getLevel());
        // The first bound that holds wins: level 20 fails 5 and 15, passes 30, and gets
        // bg_level_16_30.
        if (discuss.getLevel() <= 5) {
            holder.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_1_5));
            holder.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (discuss.getLevel() <= 15) {
            holder.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_6_15));
            holder.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (discuss.getLevel() <= 30) {
            holder.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_16_30));
            holder.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (discuss.getLevel() <= 60) {
            holder.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_31_60));
            holder.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (discuss.getLevel() <= 100) {
            holder.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_61_100));
            holder.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (discuss.getLevel() <= 150) {
            holder.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_101_150));
            holder.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.customUserLevel.setBackground(mContext.getResources().getDrawable(R.drawable.bg_level_151_));
            holder.customUserLevel.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Built from the views' current text, so it matches what the header views display: prefix,
        // name, "Lv.N", role tag, a full-width colon, then the content.
        String all = param +holder.discussUserName.getText() + holder.customUserLevel.getText() + holder.customUserType.getText() + "："+
                discuss.getContent();
        // Same text as all without the colon and content; its length is the end of the transparent
        // span. For name "Ann", level 3 and type 11, it is 4 + 3 + 4 + 4 = 15 characters, so the
        // colon and content stay visible.
        String surname = param + holder.discussUserName.getText() + holder.customUserLevel.getText() + holder.customUserType.getText();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(all);
        // the prefix is made transparent so the content starts after the header views
        stringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, surname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Despite its name, discussTime is the view that carries the message text.
        holder.discussTime.setText(stringBuilder);

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.discuss_user_name)
        TextView discussUserName;
        @BindView(R.id.discuss_sex)
        ImageView discussSex;
        @BindView(R.id.discuss_time)
        TextView discussTime;
        @BindView(R.id.custom_user_level)
        TextView customUserLevel;
        @BindView(R.id.custom_user_type)
        TextView customUserType;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
