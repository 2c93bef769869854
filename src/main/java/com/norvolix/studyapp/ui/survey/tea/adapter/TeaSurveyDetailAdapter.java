/*
 * Shows the per-question results of a survey in a RecyclerView, one row for each
 * TeaSurveyDetailInfo. getItemViewType returns the item's own type. onCreateViewHolder uses it to
 * pick the grade layout for 3, the fill-blank layout for 4 and the choice layout for any other
 * value, and onBindViewHolder casts the holder back by that same type. Every holder extends
 * BaseVh, so the shared title and counters are filled first and the type-specific part afterwards.
 * Fill-blank rows keep a cloud-or-list flag on their data item, and a tap flips it and rebinds the
 * whole list.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyDetailAdapter extends RecyclerView.Adapter{

    private Context mActivity;
    /**
     * The empty list is replaced by whatever the constructor receives, which may be null;
     * getItemCount treats null as empty.
     */
    private List<TeaSurveyDetailInfo> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener = null;

    public TeaSurveyDetailAdapter(Context mActivity, List<TeaSurveyDetailInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This switch must agree with the switch in onBindViewHolder, because that one casts the
        // holder to the class chosen here.
        switch (viewType){
            case 3:
                return new GradeVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_survey_detail_grade,parent,false));
            case 4:
                return new FillBlankVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_survey_detail_fill_blank,parent,false));
            default:
                return new ChoiceVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_survey_detail_choice,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeaSurveyDetailInfo info = list.get(position);
        // This is the same value onCreateViewHolder received for this holder, so the casts below
        // match the class that was created.
        int type = getItemViewType(position);
        String type_tip = "";

        // Every holder created above extends BaseVh, so this cast holds for all types.
        BaseVh baseVh = (BaseVh) holder;
        // The question content is wrapped by HtmlUtils.getHtmlData and loaded as HTML text with no
        // base URL.
        baseVh.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(info.getContent()), "text/html", "utf-8",null);
        baseVh.question_title.setVerticalScrollBarEnabled(false);
        // The listener receives no position or item, only the fact of a tap. Nothing happens if no
        // listener is set.
        baseVh.img_items.setOnClickListener(v->{
            if (onItemClickListener != null){
                onItemClickListener.onItemClick();
            }
        });
        // For position 2 in a list of 10, the counters read 3 and /10.
        baseVh.current_num.setText((position + 1) + "");
        baseVh.all_num.setText("/" + list.size());
        // join_num ends with a slash and all_join_num follows it, so 7 joined out of 20 reads
        // 7/20.
        baseVh.all_join_num.setText((info.getAllNum()) + "");
        baseVh.join_num.setText(info.getJoinNum() + "/");
        // Although default comes first, it still catches only types other than 3 and 4.
        switch (type) {
            default:
                // every type other than grade and fill-blank is shown as a choice question
                type_tip = type == 2 ? "[多选]" : "[单选]";
                ChoiceVh choiceVh = (ChoiceVh) holder;
                // A new layout manager and a new option adapter are built on every bind, replacing
                // whatever the recycled holder had before.
                MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
                manager.setOrientation(RecyclerView.VERTICAL);
                choiceVh.question_option_recycle.setLayoutManager(manager);
                TeaSurveyDetailChoiceOptionAdapter choiceOptionAdapter = new TeaSurveyDetailChoiceOptionAdapter(mActivity, info.getOptionList());
                choiceVh.question_option_recycle.setAdapter(choiceOptionAdapter);
                break;
            case 3:
                type_tip = "[打分]";
                GradeVh gradeVh = (GradeVh) holder;
                // The average score appears between '平均分：' (average score) and '分' (points).
                gradeVh.ave_score.setText("平均分："+info.getAvgScore()+"分");
                MyLinearLayoutManager manager2 = new MyLinearLayoutManager(mActivity);
                manager2.setOrientation(RecyclerView.VERTICAL);
                gradeVh.question_option_recycle.setLayoutManager(manager2);
                // Rating rows reuse the choice option adapter to list their option breakdown.
                TeaSurveyDetailChoiceOptionAdapter choiceOptionAdapter2 = new TeaSurveyDetailChoiceOptionAdapter(mActivity, info.getOptionList());
                gradeVh.question_option_recycle.setAdapter(choiceOptionAdapter2);
                break;
            case 4:
                type_tip = "[填空]";
                FillBlankVh fillBlankVh = (FillBlankVh) holder;
                // The flag lives on the data item, so it survives recycling, and each rebind
                // redraws the mode that was chosen.
                if (info.isShowCloud()) {
                    fillBlankVh.show_type_image.setImageResource(R.drawable.analyse_icon_open);
                    fillBlankVh.cloud_tv.setTextColor(Color.parseColor("#24354E"));
                    fillBlankVh.question_option_recycle.setVisibility(View.GONE);
                    fillBlankVh.cloud_web.setVisibility(View.VISIBLE);
                    // JavaScript is enabled before loadUrl, so the cloud page can run scripts from
                    // its first load.
                    fillBlankVh.cloud_web.getSettings().setJavaScriptEnabled(true);
                    // The word list is appended to API.CLOUD_URL as a URL-encoded JSON array
                    // string, for example ["a","b"].
                    fillBlankVh.cloud_web.loadUrl(API.CLOUD_URL+ Uri.encode(JSONArray.toJSONString(info.getWordList())));
                    fillBlankVh.cloud_web.setVerticalScrollBarEnabled(false);
                } else {
                    // List mode uses the shut icon and a grey label. It hides the WebView and
                    // shows the words through the fill-blank option adapter.
                    fillBlankVh.show_type_image.setImageResource(R.drawable.analyse_icon_shut);
                    fillBlankVh.cloud_tv.setTextColor(Color.parseColor("#82889C"));
                    fillBlankVh.question_option_recycle.setVisibility(View.VISIBLE);
                    fillBlankVh.cloud_web.setVisibility(View.GONE);
                    MyLinearLayoutManager manager3 = new MyLinearLayoutManager(mActivity);
                    manager3.setOrientation(RecyclerView.VERTICAL);
                    fillBlankVh.question_option_recycle.setLayoutManager(manager3);
                    TeaSurveyDetailFillBlankOptionAdapter fillBlankOptionAdapter = new TeaSurveyDetailFillBlankOptionAdapter(mActivity, info.getWordList());
                    fillBlankVh.question_option_recycle.setAdapter(fillBlankOptionAdapter);
                }
                // Flipping the flag and calling notifyDataSetChanged rebinds every row, so this
                // row runs the branch above again in the other mode.
                fillBlankVh.show_type_image.setOnClickListener(v -> {
                    info.setShowCloud(!info.isShowCloud());
                    notifyDataSetChanged();
                });
                break;
        }
        // This is set after the switch because the switch fills type_tip. For example, the first
        // item of type 2 reads 1.[多选] (multiple choice), and the first item of type 1 reads 1.[单选]
        // (single choice).
        baseVh.num_and_type.setText((position + 1) + "." + type_tip);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is used unchanged as the view type, so only 3 and 4 select the grade and
        // fill-blank holders.
        return list.get(position).getType();
    }

    class BaseVh extends RecyclerView.ViewHolder{
        TextView num_and_type,current_num,all_num,join_num,all_join_num;
        ImageView img_items;
        WebView question_title;

        public BaseVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ChoiceVh extends BaseVh{
        RecyclerView question_option_recycle;

        public ChoiceVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class GradeVh extends BaseVh{
        RecyclerView question_option_recycle;
        TextView ave_score;

        public GradeVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class FillBlankVh extends BaseVh{
        ImageView show_type_image;
        TextView cloud_tv;
        RecyclerView question_option_recycle;
        WebView cloud_web;

        public FillBlankVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Registers the callback that the img_items image of every row calls when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick();
    }
}
