/*
 * Renders one analysis row per test question. Each row shows the question number with a single- or
 * multiple-choice tag, the question HTML in a WebView and a nested options list. Depending on
 * showType it also shows the student's correctness mark, class statistics and the explanation.
 * onBindViewHolder reads one StuTestItemAnalysisDetailInfo per row and hands its options and the
 * student's answer to a fresh StuTestItemAnalysisDetailOptionAdapter. Taps on a row's
 * question_list_image are forwarded as the row position to the listener set through
 * setOnItemClickListener.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StuTestItemAnalysisDetailAdapter extends RecyclerView.Adapter<StuTestItemAnalysisDetailAdapter.Vh> {
    private List<StuTestItemAnalysisDetailInfo> list = new ArrayList<>();

    private Context mActivity;

    public OnMenuClickListener onMenuClickListener = null;


    /**
     * Display mode. 0 shows the correctness line, the correct answer, the statistics and the
     * explanation. 2 shows only the correctness line. Any other value hides both the answer
     * section and the explanation section. The same value is also passed on to the options adapter
     * as its type.
     */
    int showType = 0;

    public StuTestItemAnalysisDetailAdapter(Context mActivity, List<StuTestItemAnalysisDetailInfo> list, int showType) {
        this.mActivity = mActivity;
        this.list = list;
        this.showType = showType;
    }

    @Override
    public StuTestItemAnalysisDetailAdapter.Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_item_analysis_detail, viewGroup, false);
        return new StuTestItemAnalysisDetailAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(StuTestItemAnalysisDetailAdapter.Vh holder, final int position) {
        StuTestItemAnalysisDetailInfo model = list.get(position);
        String type = "";
        // Any type other than 1 gets the multiple-choice tag, so index 3 with type 2 shows
        // "3.[多选]".
        if (model.getType() == 1) {
            type = "[单选]";
        } else {
            type = "[多选]";
        }
        holder.num_and_type.setText(model.getIndex() + "." + type);

        // The question text is HTML, so it goes through HtmlUtils and is loaded into a WebView
        // rather than set on a TextView.
        holder.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(model.getContent()), "text/html", "utf-8", null);
        holder.question_title.setVerticalScrollBarEnabled(false);

        //自定义线性管理器
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.question_option_recycle.setLayoutManager(linearLayoutManager);

        // A new options adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous question's options. The nested adapter receives showType as its
        // type, not the question's single or multiple kind.
        StuTestItemAnalysisDetailOptionAdapter adapter = new StuTestItemAnalysisDetailOptionAdapter(mActivity, model.getOptionList(), showType, model.getMyAnswer());
        holder.question_option_recycle.setAdapter(adapter);

        // These three texts are filled for every row even when showType hides their containers.
        holder.current_answer.setText("正确答案：" + model.getAnswer());
        holder.current_num.setText("正确人数：" + model.getCorrectNum());
        holder.current_rate.setText("正确率：" + model.getCorrectRate() + "%");

        if (showType == 0 || showType == 2) {
            holder.answer_layout.setVisibility(View.VISIBLE);
            // Both branches set the icon, the text color and the text, so a recycled row never
            // keeps the previous question's mark.
            if (model.isTrue()) {
                holder.true_image.setImageResource(R.drawable.ic_classroom_tick_right);
                holder.true_text.setTextColor(Color.parseColor("#30CD6D"));
                holder.true_text.setText("正确");
            } else {
                holder.true_image.setImageResource(R.drawable.ic_classroom_tick_error);
                holder.true_text.setTextColor(Color.parseColor("#FF6A00"));
                holder.true_text.setText("错误");
            }
            // Mode 2 keeps the correctness mark but hides the correct-answer text and the
            // statistics block.
            if (showType == 0) {
                holder.current_answer.setVisibility(View.VISIBLE);
                holder.current_layout.setVisibility(View.VISIBLE);
            } else {
                holder.current_answer.setVisibility(View.GONE);
                holder.current_layout.setVisibility(View.GONE);
            }

        } else {
            holder.answer_layout.setVisibility(View.GONE);
        }

        if (showType == 0) {
            holder.explain_layout.setVisibility(View.VISIBLE);
            // A null or empty analysis still loads a placeholder paragraph, so the WebView does
            // not keep the previous row's explanation after recycling.
            if (!TextUtils.isEmpty(model.getAnalysis())) {
                holder.explain_webView.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData(model.getAnalysis()), "text/html", "utf-8", null);
            } else {
                holder.explain_webView.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData("<p>【无】</p>"), "text/html", "utf-8", null);
            }
            holder.explain_webView.setVerticalScrollBarEnabled(false);
            holder.explain_webView.setHorizontalScrollBarEnabled(false);
            // A color value of 0 is fully transparent, so whatever is behind the explanation shows
            // through.
            holder.explain_webView.setBackgroundColor(0); // 设置背景色
        } else {
            holder.explain_layout.setVisibility(View.GONE);
        }

        // position is captured at bind time, so the index reported is the one the row had when it
        // was last bound.
        holder.question_list_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuClickListener != null) {
                    onMenuClickListener.onMenuClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }


    /**
     * The fields are filled by ButterKnife.bind through the matching _ViewBinding class. Each id
     * must exist in item_stu_test_item_analysis_detail.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.num_and_type)
        TextView num_and_type;
        @BindView(R.id.question_title)
        WebView question_title;
        @BindView(R.id.question_option_recycle)
        RecyclerView question_option_recycle;
        @BindView(R.id.true_image)
        ImageView true_image;
        @BindView(R.id.true_text)
        TextView true_text;
        @BindView(R.id.current_answer)
        TextView current_answer;
        @BindView(R.id.current_layout)
        LinearLayout current_layout;
        @BindView(R.id.current_num)
        TextView current_num;
        @BindView(R.id.current_rate)
        TextView current_rate;
        @BindView(R.id.explain_layout)
        LinearLayout explain_layout;
        @BindView(R.id.explain_webView)
        WebView explain_webView;
        @BindView(R.id.answer_layout)
        LinearLayout answer_layout;
        @BindView(R.id.question_list_image)
        ImageView question_list_image;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnMenuClickListener {
        void onMenuClick(int index);
    }

    /**
     * This sets the listener for question_list_image taps. Passing null turns the callback off.
     */
    public void setOnItemClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }
}
