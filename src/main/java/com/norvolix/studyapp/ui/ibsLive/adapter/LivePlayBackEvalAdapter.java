/*
 * Shows the reviews left on a live playback, one row per EvaluateBean. Each bind loads the
 * reviewer's avatar and gender icon through GlideApp, fills in the name, level, formatted time,
 * star score and review text, then places the review's labels in a four-column grid driven by a
 * new labelAdapter. The inner labelAdapter reads the outer mContext to inflate its cells, so it is
 * declared as a non-static inner class.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.norvolix.studyapp.ui.ibsLive.bean.LivePlayBackEvalInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 直播回听的评价
 */
public class LivePlayBackEvalAdapter extends RecyclerView.Adapter<LivePlayBackEvalAdapter.Vh> {

    private Context mContext;
    /**
     * A null list gives zero rows.
     */
    private List<LivePlayBackEvalInfo.EvaluateBean> list;

    public LivePlayBackEvalAdapter(Context mContext, List<LivePlayBackEvalInfo.EvaluateBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_play_back_evaluation, viewGroup, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {
        LivePlayBackEvalInfo.EvaluateBean data = list.get(i);

        // The stock photo is shown while the avatar loads and also when loading it fails.
        GlideApp.with(mContext)
                .load(data.getUserPhoto())
                .placeholder(R.drawable.app_photo)
                .error(R.drawable.app_photo)
                .centerCrop()
                .into(vh.introUserImg);

        vh.introUserName.setText(data.getUserName());
        // A gender value of true loads the man icon and false loads the girl icon.
        if (data.isGender()) {
            GlideApp.with(mContext).load(R.drawable.ic_man).into(vh.introUserSex);
        } else {
            GlideApp.with(mContext).load(R.drawable.ic_girl).into(vh.introUserSex);
        }
        // Example: level 5 gives "Lv.5".
        vh.introUserLevel.setText("Lv." + data.getUserLevel());

        // The time is formatted by TimeParsingUtils.getXFTime before display.
        vh.introUserTime.setText(TimeParsingUtils.getXFTime(data.getTime()));
        vh.introUserStar.setRating(data.getScore());


        // Empty or null review text hides the text view; the text is set either way, so a recycled
        // row does not keep the previous review's text.
        if(TextUtils.isEmpty(data.getEvaluate())){
            vh.introUserEvalContent.setVisibility(View.GONE);
        }else{
            vh.introUserEvalContent.setVisibility(View.VISIBLE);
        }
        vh.introUserEvalContent.setText(data.getEvaluate());

        // With null labels the label grid is cleared and the method returns here for this
        // row.
        if (data.getLabels() == null) {
            vh.introUserEval.setAdapter(null);
            return;
        }
        // A new label adapter and four-column layout are built on each bind, so labels from a
        // recycled row are replaced; for example, 6 labels fill one row of 4 and a second row of
        // 2.
        labelAdapter mLabelAdapter = new labelAdapter(data.getLabels());

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        vh.introUserEval.setLayoutManager(layoutManager);
        vh.introUserEval.setAdapter(mLabelAdapter);

    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.intro_user_eval)
        RecyclerView introUserEval;
        @BindView(R.id.intro_user_star)
        RatingBar introUserStar;

        @BindView(R.id.intro_user_eval_content)
        TextView introUserEvalContent;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * 标签的适配器
     */
    public class labelAdapter extends RecyclerView.Adapter<labelAdapter.Vh> {
        /**
         * Labels to show, one per cell; null gives zero cells.
         */
        String[] tableList;

        public labelAdapter(String[] tableList) {
            this.tableList = tableList;
        }

        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_evalution_tag, viewGroup, false);
            return new Vh(v);
        }

        @Override
        public void onBindViewHolder(@NonNull Vh vh, int i) {
            vh.evalutionTagTitle.setText(tableList[i]);
            // Every label gets the same fixed text color, parsed from the hex string.
            vh.evalutionTagTitle.setTextColor(Color.parseColor("#448BFF"));
        }

        @Override
        public int getItemCount() {
            return tableList == null ? 0 : tableList.length;
        }

        class Vh extends RecyclerView.ViewHolder {
            @BindView(R.id.evalution_tag)
            TextView evalutionTagTitle;

            public Vh(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

            }
        }
    }
}
