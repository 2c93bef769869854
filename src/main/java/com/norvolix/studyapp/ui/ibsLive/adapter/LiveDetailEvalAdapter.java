/*
 * Fills a list of user evaluations, one row per EvaluateBean, each row holding its own grid of
 * label tags. onBindViewHolder loads the avatar and gender icon through Glide, then sets the name,
 * level, formatted time, course name, star score and optional text. Finally it builds a fresh
 * inner labelAdapter over the bean's label array and puts it in a four-column grid. The inner
 * adapter is a non-static inner class, so it shares the outer adapter's mContext to inflate its
 * tags. The outer list is kept by reference, so callers change it and notify this adapter
 * themselves.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvalInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveDetailEvalAdapter extends RecyclerView.Adapter<LiveDetailEvalAdapter.Vh> {
    private Context mContext;
    private List<LiveEvalInfo.EvaluateBean> list;

    public LiveDetailEvalAdapter(Context mContext, List<LiveEvalInfo.EvaluateBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while still
        // using the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_detail_evaluation, viewGroup, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, int i) {
        // Position i indexes the list directly, so it must stay in step with getItemCount; a null
        // list gives a count of 0, so this is never reached.
        LiveEvalInfo.EvaluateBean bean = list.get(i);
        // The same app_photo drawable covers both the loading state and a failed or empty photo
        // URL.
        GlideApp.with(mContext).load(bean.getUserPhoto()).placeholder(R.drawable.app_photo).error(R.drawable.app_photo).centerCrop().into(vh.introUserImg);

        vh.introUserName.setText(bean.getUserName());
        // The gender icon is reloaded on every bind, so a recycled row never keeps the previous
        // user's icon.
        if (bean.isGender()) {
            GlideApp.with(mContext).load(R.drawable.ic_man).into(vh.introUserSex);
        } else {
            GlideApp.with(mContext).load(R.drawable.ic_girl).into(vh.introUserSex);
        }
        vh.introUserLevel.setText("Lv." + bean.getUserLevel());
        // The raw time value is formatted by TimeParsingUtils.getXFTime before display.
        vh.introUserTime.setText(TimeParsingUtils.getXFTime(bean.getTime()));
        vh.introCourse.setText(bean.getLiveName());

        vh.introUserStar.setRating(bean.getScore());
        // TextUtils.isEmpty is true for both null and "", so either hides the text view;
        // visibility is set in both branches because rows are recycled.
        if (TextUtils.isEmpty(bean.getEvaluate()))
            vh.introUserEvalContent.setVisibility(View.GONE);
        else vh.introUserEvalContent.setVisibility(View.VISIBLE);
        vh.introUserEvalContent.setText(bean.getEvaluate());
        // With null labels the nested grid's adapter is cleared and nothing below runs.
        if (bean.getLabels() == null) {
            vh.introUserEval.setAdapter(null);
            return;
        }
        // A new adapter and layout manager are created for every bind, so no label state carries
        // over from the row's previous use.
        labelAdapter adapter = new labelAdapter(bean.getLabels());
        // Four columns: six labels fill one full row of four and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        vh.introUserEval.setLayoutManager(layoutManager);
        vh.introUserEval.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.intro_user_img)
        CircleImageView introUserImg;
        @BindView(R.id.intro_user_name)
        TextView introUserName;
        @BindView(R.id.intro_user_sex)
        ImageView introUserSex;
        @BindView(R.id.intro_user_level)
        TextView introUserLevel;
        @BindView(R.id.intro_user_time)
        TextView introUserTime;
        @BindView(R.id.intro_course)
        TextView introCourse;
        @BindView(R.id.intro_user_eval)
        RecyclerView introUserEval;
        @BindView(R.id.intro_user_star)
        RatingBar introUserStar;
        @BindView(R.id.intro_user_eval_content)
        TextView introUserEvalContent;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows one tag per string in the array handed to it; it reads the outer adapter's mContext,
     * so it can only be created through an outer instance.
     */
    public class labelAdapter extends RecyclerView.Adapter<labelAdapter.Vh> {
        String[] tableList;

        public labelAdapter(String[] tableList) {
            this.tableList = tableList;
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_evalution_tag, parent, false);
            return new Vh(view);
        }

        @Override
        public void onBindViewHolder(Vh holder, int position) {
            // Position indexes the array directly; getItemCount keeps it within the array's
            // bounds.
            holder.evalutionTagTitle.setText(tableList[position]);
            // Every tag gets the same text color and background, whatever its text.
            holder.evalutionTagTitle.setTextColor(Color.parseColor("#448BFF"));
            holder.evalutionTagTitle.setBackgroundResource(R.drawable.live_eva_bg);
        }

        @Override
        public int getItemCount() {
            // A null label array shows no tags, although the outer adapter already skips this
            // adapter when labels are null.
            return tableList == null ? 0 : tableList.length;
        }

        class Vh extends RecyclerView.ViewHolder {
            @BindView(R.id.evalution_tag)
            TextView evalutionTagTitle;

            public Vh(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
