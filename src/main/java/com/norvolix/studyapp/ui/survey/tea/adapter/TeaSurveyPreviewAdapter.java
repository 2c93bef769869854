/*
 * Shows a read-only preview of survey questions as a multi-type list. getItemViewType returns each
 * bean's type unchanged. onCreateViewHolder maps that type to one of three row layouts.
 * onBindViewHolder fills the shared header, which holds the position, the total, the HTML question
 * text and a tap callback. It then fills the type-specific part: a hint for fill-blank rows and a
 * nested option list for choice rows. The casts in onBindViewHolder hold only because both methods
 * branch on the same type values.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyPreviewInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyPreviewAdapter extends RecyclerView.Adapter {
    private Context mActivity;
    /**
     * The empty default is replaced by the constructor argument. getItemCount treats a null list
     * as zero items.
     */
    private List<TeaSurveyPreviewInfo> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener=null;

    public TeaSurveyPreviewAdapter(Context mActivity, List<TeaSurveyPreviewInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    /**
     * Type 3 gets the grade layout and type 4 the fill-blank layout. Every other value, including
     * unknown ones, falls back to the choice layout, which is why the final else in
     * onBindViewHolder can cast to ChoiceVh.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType == 3) {
            return new GradeVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tea_survey_grade_preview, viewGroup, false));
        } else if(viewType == 4) {
            return new FillBlankVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tea_survey_fill_blank_preview, viewGroup, false));
        } else {
            return new ChoiceVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tea_survey_choice_preview, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);

        final TeaSurveyPreviewInfo info = list.get(position);
        BaseVh baseVh = (BaseVh) viewHolder;
        // For example, position 0 in a five-item list shows "1" and "/5".
        baseVh.current_num.setText(""+(position+1));
        baseVh.all_num.setText("/" + list.size());
        String num_and_type = "";
        baseVh.num_and_type.setText((position + 1) + "." + "[单选]");
        // The callback takes no arguments, so a listener cannot tell which row's image was tapped.
        baseVh.test_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick();
                }
            }
        });


        baseVh.question_title.setVerticalScrollBarEnabled(false);
        // The raw question content is wrapped into an HTML page by HtmlUtils and then loaded with
        // a null base URL and UTF-8 encoding.
        String htmlData = com.norvolix.studyapp.ui.classroom.utils.HtmlUtils.getHtmlData(info.getContent());
        baseVh.question_title.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);

        // Only the fill-blank branch touches extra views. Its hint text depends on info.isMust(),
        // and both outcomes set the text so that a recycled holder never keeps a stale hint.
        if (type == 3) {
            num_and_type = "[打分]";
        } else if (type == 4) {
            FillBlankVh fillBlankVh = (FillBlankVh) baseVh;
            if (info.isMust()) {
                fillBlankVh.fill_tv.setText("必填，200字符以内");
            } else {
                fillBlankVh.fill_tv.setText("非必填，200字符以内");
            }
            num_and_type = "[填空]";
        } else {
            if (type == 2) {
                num_and_type = "[多选]";
            } else {
                num_and_type = "[单选]";
            }
            ChoiceVh choiceVh = (ChoiceVh) baseVh;
            // A fresh layout manager and option adapter are created on every bind, so a recycled
            // choice row always shows the options of its current question.
            MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            choiceVh.question_option_recycle.setLayoutManager(linearLayoutManager);
            TeaSurveyPreviewOptionAdapter adapter = new TeaSurveyPreviewOptionAdapter(mActivity, info.getOptionList());
            choiceVh.question_option_recycle.setAdapter(adapter);
        }
        // Produces the final label. For example, position 2 with type 2 shows "3.[多选]", and type 1
        // or any unlisted type shows the single-choice label.
        baseVh.num_and_type.setText((position + 1) + "." + num_and_type);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Each subclass constructor calls ButterKnife.bind again after this one, so the header fields
     * are looked up once per level.
     */
    class BaseVh extends RecyclerView.ViewHolder {
        @BindView(R.id.num_and_type)
        TextView num_and_type;
        @BindView(R.id.test_items)
        ImageView test_items;
        @BindView(R.id.question_title)
        WebView question_title;
        @BindView(R.id.current_num)
        TextView current_num;
        @BindView(R.id.all_num)
        TextView all_num;

        public BaseVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Drives onCreateViewHolder, so changing a bean's type after binding can leave a holder of the
     * wrong class in place.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    class ChoiceVh extends BaseVh {
        @BindView(R.id.question_option_recycle)
        RecyclerView question_option_recycle;

        public ChoiceVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FillBlankVh extends BaseVh {
        @BindView(R.id.fill_tv)
        TextView fill_tv;

        public FillBlankVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Declares no fields of its own. Grade rows show only the shared header.
     */
    class GradeVh extends BaseVh {
        public GradeVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }


    public interface OnItemClickListener{
        public void onItemClick();
    }


}
