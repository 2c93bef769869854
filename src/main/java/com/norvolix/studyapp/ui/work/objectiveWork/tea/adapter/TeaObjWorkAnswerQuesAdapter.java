/*
 * Renders each question as an analysis card: a numbered type label, the HTML stem, an option list,
 * a right-or-wrong mark, the correct answer with how many got it right, and the explanation.
 * showType is set at construction and decides which sections are visible. It is also passed to the
 * option adapter built for each row, along with the student's own answer. Taps on the menu icon
 * send the row position to the listener registered through setOnItemClickListener.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkAnswerQuesAdapter extends RecyclerView.Adapter<TeaObjWorkAnswerQuesAdapter.Vh> {

    /**
     * 上下文变量
     */
    private Context mActivity;

    /**
     * 数据源
     */
    private List<ObjWorkStuAnswerQuestion> list = new ArrayList<>();

    /**
     * 点击事件监听的公共变量
     */
    public OnMenuClickListener onMenuClickListener = null;

    /**
     * 0 shows every section. 1 shows the mark but hides the correct answer, statistics and
     * explanation. Any other value shows only the stem and options.
     */
    int showType = 0;

    public TeaObjWorkAnswerQuesAdapter(Context mActivity, List<ObjWorkStuAnswerQuestion> list, int showType) {
        this.mActivity = mActivity;
        this.list = list;
        this.showType = showType;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test_item_analysis_detail,parent,false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, @SuppressLint("RecyclerView") final int position) {
        ObjWorkStuAnswerQuestion question = list.get(position);

        // Type 1 is labelled single choice and every other type multiple choice; for sort 3 and
        // type 2 the label reads 3.[多选].
        String thisType = (question.getType() == 1) ? "[单选]" : "[多选]";
        holder.num_and_type.setText((question.getSort()) +"."+ thisType);

        // The stem is wrapped by HtmlUtils and loaded as UTF-8 HTML with no base URL.
        holder.question_title.loadDataWithBaseURL(null,HtmlUtils.getHtmlData(question.getContent()),"text/html", "utf-8", null);
        holder.question_title.setVerticalScrollBarEnabled(false);

        // A new layout manager and option adapter are made on every bind, so a recycled row does
        // not keep the options of an earlier question.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);

        holder.question_option_recycle.setLayoutManager(manager);
        TeaObjWorkAnswerQuesOptionAdapter teaObjWorkAnswerQuesOptionAdapter = new TeaObjWorkAnswerQuesOptionAdapter(mActivity,question.getOptionList(),showType,question.getMyAnswer());
        holder.question_option_recycle.setAdapter(teaObjWorkAnswerQuesOptionAdapter);

        // These texts are set in every mode and are only hidden by the visibility rules below; a
        // rate of 75 shows as 正确率：75%.
        holder.current_answer.setText("正确答案：" + question.getAnswer());
        holder.current_num.setText("正确人数：" + question.getCorrectNum());
        holder.current_rate.setText("正确率：" + question.getCorrectRate() +"%");

        // answer_layout shows in modes 0 and 1; isTrue picks the tick or the cross icon, with
        // matching text and colour.
        if(showType == 0 || showType == 1){
            holder.answer_layout.setVisibility(View.VISIBLE);
            if(question.isTrue()){
                holder.true_image.setImageResource(R.drawable.ic_classroom_tick_right);
                holder.true_text.setTextColor(Color.parseColor("#30CD6D"));
                holder.true_text.setText("正确");
            }else {
                holder.true_image.setImageResource(R.drawable.ic_classroom_tick_error);
                holder.true_text.setTextColor(Color.parseColor("#FF6A00"));
                holder.true_text.setText("错误");
            }
            // The correct answer and its counts show only in mode 0.
            if(showType == 0){
                holder.current_answer.setVisibility(View.VISIBLE);
                holder.current_layout.setVisibility(View.VISIBLE);
            }else {
                holder.current_answer.setVisibility(View.GONE);
                holder.current_layout.setVisibility(View.GONE);
            }
        }else {
            holder.answer_layout.setVisibility(View.GONE);
        }

        if(showType == 0){
            holder.explain_layout.setVisibility(View.VISIBLE);
            // An empty or null analysis loads a placeholder paragraph, so the explanation always
            // replaces the one a recycled row held.
            if (!TextUtils.isEmpty(question.getAnalysis())){
                holder.explain_webView.loadDataWithBaseURL(null,HtmlUtils.getNoBoldHtmlData(question.getAnalysis()),"text/html", "utf-8", null);
            }else {
                holder.explain_webView.loadDataWithBaseURL(null,HtmlUtils.getNoBoldHtmlData("<p>【无】</p>"),"text/html", "utf-8", null);
            }
            holder.explain_webView.setVerticalScrollBarEnabled(false);
            holder.explain_webView.setHorizontalScrollBarEnabled(false);
            // Colour 0 is fully transparent, so the card background shows through.
            holder.explain_webView.setBackgroundColor(0);
        }else {
            holder.explain_layout.setVisibility(View.GONE);
        }

        holder.question_list_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMenuClickListener != null){
                    // Reports the position captured at bind time; with no listener set, the tap
                    // does nothing.
                    onMenuClickListener.onMenuClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0: list.size();
    }

    class Vh extends RecyclerView.ViewHolder{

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

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    public interface OnMenuClickListener {
        void onMenuClick(int position);
    }

    /**
     * Registers the OnMenuClickListener for the menu icon; null turns taps off.
     */
    public void setOnItemClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }
}
