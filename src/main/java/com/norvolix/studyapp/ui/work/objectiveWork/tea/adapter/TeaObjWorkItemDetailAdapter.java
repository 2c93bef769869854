/*
 * Shows the full analysis of each question in a task, one page-like row per question. Each row has
 * a number and type label, a mark icon, the question HTML in a WebView and a nested option list
 * built with TeaObjWorkItemAnalysisDetailOptionAdapter. It also shows the star level, the correct
 * rate, the correct answer and the explanation HTML. Clicks on the mark area are forwarded through
 * OnMarkClickListener. The adapter never changes the data itself, so the mark icon follows
 * info.isSign() only when the row is bound again.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.content.Context;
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
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisDetailInfo;
import com.norvolix.studyapp.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkItemDetailAdapter extends RecyclerView.Adapter<TeaObjWorkItemDetailAdapter.Vh> {
    private Context mActivity;
    private List<TeaObjWorkAnalysisDetailInfo> list = new ArrayList<>();

    public TeaObjWorkItemDetailAdapter(Context activity, List<TeaObjWorkAnalysisDetailInfo> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_item_analysis_detail, parent, false);
        return new Vh(convertView);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final TeaObjWorkAnalysisDetailInfo info = list.get(position);

        String type;
        // Type 1 gets the single-choice label; any other type gets the multiple-choice label.
        if (info.getType() == 1) {
            type = "[单选]";
        } else {
            type = "[多选]";
        }

        // For sort 4 and type 2 this reads "4.[多选]".
        holder.num_and_type.setText(info.getSort() + "." + type);

        // Both branches set an image, so a recycled row cannot keep the previous question's mark
        // state.
        if (info.isSign()){
            holder.mark_image.setImageResource(R.drawable.test_icon_mark);
        }else{
            holder.mark_image.setImageResource(R.drawable.test_icon_no_mark);
        }

        holder.mark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMarkClickListener != null) {
                    // Sends the opposite of the current flag, i.e. the requested new state; the
                    // icon only changes after the caller updates info and the row is rebound.
                    onMarkClickListener.onMarkClick(!info.isSign(), position);
                }
            }
        });

        //试题
        holder.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(info.getContent()), "text/html", "utf-8", null);
        // A null base URL and explicit utf-8 encoding are passed, with the question text wrapped
        // by HtmlUtils.getHtmlData before loading.
        holder.question_title.setVerticalScrollBarEnabled(false);

        //选项
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.question_option_recycle.setLayoutManager(manager);
        // The option adapter receives this question's option list and its total answer count.
        TeaObjWorkItemAnalysisDetailOptionAdapter adapter = new TeaObjWorkItemAnalysisDetailOptionAdapter(mActivity, info.getOptionList(), info.getTotalNum());
        holder.question_option_recycle.setAdapter(adapter);

        holder.test_item_analysis_star.setStar(info.getLevel());
        // For example a rate of 80 with 4 of 5 correct gives "正确率：80% （4/5）".
        holder.test_item_analysis_accuracy.setText("正确率：" + info.getCorrectRate() + "% （" + info.getCorrectNum() + "/" + info.getTotalNum() + "）");
        holder.current_answer.setText("正确答案：" + info.getAnswer());
        // A null or empty analysis loads a placeholder paragraph instead, so the WebView never
        // keeps the previous row's explanation.
        if (!TextUtils.isEmpty(info.getAnalysis())) {
            holder.analysis_explain.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData(info.getAnalysis()), "text/html", "utf-8", null);
        } else {
            holder.analysis_explain.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData("<p>【无】</p>"), "text/html", "utf-8", null);
        }
        holder.analysis_explain.setVerticalScrollBarEnabled(false);
        holder.analysis_explain.setHorizontalScrollBarEnabled(false);
        // Colour value 0 is fully transparent, letting the row background show through the
        // WebView.
        holder.analysis_explain.setBackgroundColor(0);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.num_and_type)
        TextView num_and_type;
        @BindView(R.id.mark_image)
        ImageView mark_image;
        @BindView(R.id.mark_layout)
        LinearLayout mark_layout;
        @BindView(R.id.question_title)
        WebView question_title;
        @BindView(R.id.question_option_recycle)
        RecyclerView question_option_recycle;
        @BindView(R.id.test_item_analysis_star)
        MyRatingBar test_item_analysis_star;
        @BindView(R.id.test_item_analysis_accuracy)
        TextView test_item_analysis_accuracy;
        @BindView(R.id.current_answer)
        TextView current_answer;
        @BindView(R.id.analysis_explain)
        WebView analysis_explain;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Stays null until setOnItemClickListener is called, and mark clicks are ignored while it is
     * null.
     */
    public OnMarkClickListener onMarkClickListener = null;

    /**
     * Despite its name, this sets the mark click listener used by every row bound afterwards, as
     * well as rows bound before, since the click handler reads the field when clicked.
     */
    public void setOnItemClickListener(OnMarkClickListener listener) {
        onMarkClickListener = listener;
    }

    /**
     * sign is the requested new mark state, the opposite of the current one, and position is the
     * row's bind-time position.
     */
    public interface OnMarkClickListener {
        void onMarkClick(boolean sign, int position);
    }
}
