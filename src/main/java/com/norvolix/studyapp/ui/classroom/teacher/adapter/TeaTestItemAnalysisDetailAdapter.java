/*
 * Shows one full analysis page per question: a number and type header, a mark toggle, the question
 * as HTML, a nested list of options with their selection shares, a star level, the accuracy, the
 * correct answer and an HTML explanation. Each bind builds a new option adapter from the
 * question's option list and its total count. Tapping the mark area does not change the data. It
 * only reports the wanted new state and position to the listener that was set, and that listener
 * must update the item and refresh the page.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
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
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class TeaTestItemAnalysisDetailAdapter extends RecyclerView.Adapter<TeaTestItemAnalysisDetailAdapter.Vh> {

    private Context mActivity;
    private List<TestItemAnalysisDetailInfo> list = new ArrayList<>();

    public TeaTestItemAnalysisDetailAdapter(Context mActivity, List<TestItemAnalysisDetailInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public TeaTestItemAnalysisDetailAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_item_analysis_detail,parent, false);
        return new TeaTestItemAnalysisDetailAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(TeaTestItemAnalysisDetailAdapter.Vh vh, final int position) {
        final TestItemAnalysisDetailInfo info = list.get(position);
        String type;
        if (info.getType() == 1)
            type = "[单选]";
        else
            type = "[多选]";

        // For example, index 3 with type 2 shows "3.[多选]", with no spaces, unlike the summary
        // list.
        vh.num_and_type.setText(info.getIndex() + "." + type);


        // Both branches set an image so that a recycled page never keeps the icon of a previous
        // question.
        if (info.isSign()){
            vh.mark_image.setImageResource(R.drawable.test_icon_mark);
        }else{
            vh.mark_image.setImageResource(R.drawable.test_icon_no_mark);
        }
        vh.mark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMarkClickListener!=null){
                    // Passes the opposite of the current flag, so a marked question reports false
                    // and an unmarked one reports true; info is left unchanged here.
                    onMarkClickListener.onMarkClick(!info.isSign(),position);
                }
            }
        });

        // With a null base URL, relative links or images in the content have no base to resolve
        // against.
        vh.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(info.getContent()),
                "text/html", "utf-8", null);
        vh.question_title.setVerticalScrollBarEnabled(false);

        // A new layout manager and a new option adapter are made on every bind, so a recycled page
        // gets nothing from the question shown before.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mActivity);
        layoutManager.setOrientation(MyLinearLayoutManager.VERTICAL);
        vh.question_option_recycle.setLayoutManager(layoutManager);
        // The question's total count is handed to the option adapter along with its options.
        TeaTestItemAnalysisDetailOptionAdapter adapter = new TeaTestItemAnalysisDetailOptionAdapter(mActivity,info.getOptionList(),
                info.getTotalNum());
        vh.question_option_recycle.setAdapter(adapter);

        vh.test_item_analysis_star.setStar(info.getLevel());
        // For example, rate 50, correct 2 and total 4 show "正确率：50% （2/4）".
        vh.test_item_analysis_accuracy.setText("正确率："+info.getCorrectRate()+"% （"+info.getCorrectNum()+"/"+info.getTotalNum()+"）");

        vh.current_answer.setText("正确答案："+info.getAnswer());

        // An empty or null explanation loads a placeholder paragraph instead, so the web view
        // never keeps a previous page's content.
        if (!TextUtils.isEmpty(info.getAnalysis())){
            vh.analysis_explain.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData(info.getAnalysis()),
                    "text/html", "utf-8", null);
        }else{
            vh.analysis_explain.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData("<p>【无】</p>"),
                    "text/html", "utf-8", null);
        }

        vh.analysis_explain.setVerticalScrollBarEnabled(false);
        vh.analysis_explain.setHorizontalScrollBarEnabled(false);
        // Color 0 is fully transparent, so the page background shows through the explanation.
        vh.analysis_explain.setBackgroundColor(0);

    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.num_and_type)
        TextView num_and_type;
        @BindView(R.id.mark_image)
        ImageView mark_image;
        @BindView(R.id.question_title)
        WebView question_title;
        @BindView(R.id.question_option_recycle)
        RecyclerView question_option_recycle;
        @BindView(R.id.mark_layout)
        LinearLayout mark_layout;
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

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Stays null until a listener is set, and while it is null taps on the mark area are ignored.
     */
    public OnMarkClickListener onMarkClickListener = null;

    public interface OnMarkClickListener {
        void onMarkClick(boolean isgood,int position);
    }

    /**
     * Despite its name, this sets the mark-click listener, the only listener this adapter has.
     */
    public void setOnItemClickListener(OnMarkClickListener onItemClickListener) {
        this.onMarkClickListener = onItemClickListener;
    }


}
