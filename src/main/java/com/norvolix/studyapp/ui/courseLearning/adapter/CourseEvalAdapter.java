/*
 * Shows course evaluations. Each row loads the commenter's photo with Glide and shows the name, a
 * formatted time, a star rating and the comment text. labelAdapter, a nested adapter, renders an
 * array of tag strings as styled chips. It is a non-static inner class that inflates with the
 * outer adapter's context, so it can only be created from an existing CourseEvalAdapter instance.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseEval;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseEvalAdapter extends RecyclerView.Adapter<CourseEvalAdapter.Vh> {
    private Context mContext;
    /**
     * The list is kept by reference and may be null, which getItemCount treats as empty.
     */
    private List<CourseEval.Comment> list;

    public CourseEvalAdapter(Context mContext, List<CourseEval.Comment> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_evaluation, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        CourseEval.Comment ce = list.get(position);


        // The same default image is the placeholder while loading and the error fallback, so a
        // null or failing photo still shows an avatar. centerCrop fills the round view.
        GlideApp
                .with(mContext)
                .load(ce.getPhoto())
                .placeholder(R.drawable.app_photo)
                .error(R.drawable.app_photo)
                .centerCrop()
                .into(holder.introUserImg);

        holder.introUserName.setText(ce.getStuName());
        holder.introUserTime.setText(TimeParsingUtils.getXFTime(ce.getTime()));
        holder.introUserStar.setRating(ce.getGrade());
        // Null or empty content hides the text view with GONE so the row shrinks. The text is
        // still set in both cases, so a recycled row never keeps an older comment.
        if (TextUtils.isEmpty(ce.getContent())) {
            holder.introUserEvalContent.setVisibility(View.GONE);
        } else {
            holder.introUserEvalContent.setVisibility(View.VISIBLE);
        }
        holder.introUserEvalContent.setText(ce.getContent());

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Holder whose five views are assigned by ButterKnife.bind via the matching _ViewBinding
     * class.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.intro_user_img)
        CircleImageView introUserImg;
        @BindView(R.id.intro_user_name)
        TextView introUserName;
        @BindView(R.id.intro_user_time)
        TextView introUserTime;
        @BindView(R.id.intro_user_star)
        RatingBar introUserStar;
        @BindView(R.id.intro_user_eval_content)
        TextView introUserEvalContent;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 标签
     *
     */
    public class labelAdapter extends RecyclerView.Adapter<labelAdapter.Vh> {
            /**
             * The array is kept by reference, and null means zero tags.
             */
            String[] tableList;
        public labelAdapter(String []tableList){
            this.tableList=tableList;
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_evalution_tag, parent, false);
            return new Vh(view);
        }

        @Override
        public void onBindViewHolder(Vh holder, final int position) {
            // position indexes straight into tableList. Every tag gets the same text color and
            // background resource, so chips differ only in text.
            holder.evalutionTagTitle.setText(tableList[position]);
            holder.evalutionTagTitle.setTextColor(Color.parseColor("#448BFF"));
            holder.evalutionTagTitle.setBackgroundResource(R.drawable.live_eva_bg);


        }

        @Override
        public int getItemCount() {
            return tableList == null ? 0 : tableList.length;
        }


        /**
         * Holder whose single tag view is assigned by ButterKnife.bind through the matching
         * _ViewBinding class.
         */
        class Vh extends RecyclerView.ViewHolder {
            @BindView(R.id.evalution_tag)
            TextView evalutionTagTitle;

            public Vh(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
