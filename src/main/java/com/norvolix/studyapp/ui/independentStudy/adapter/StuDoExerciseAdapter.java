/*
 * Lists exercise questions. Each row shows its number and type, the stem as HTML in a WebView, and
 * a nested StuDoExerciseOptionAdapter for the options. When an option click changes the answer,
 * the chosen option names are written back onto the question in the shared list. They are then
 * passed to OnChooseAnswerListener, together with the question's ObjectID and whether it is single
 * choice.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习题列表，题干用 WebView 显示
 */

public class StuDoExerciseAdapter extends RecyclerView.Adapter<StuDoExerciseAdapter.Vh> {
    private Context mActivity;
    private List<StuDoExerciseInfo.Question> list = new ArrayList<>();
    public OnChooseAnswerListener onChooseAnswerListener = null;

    public StuDoExerciseAdapter(Context activity, List<StuDoExerciseInfo.Question> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_do_exercise, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final StuDoExerciseInfo.Question info = list.get(position);
        String type_;
        // Type 1 is single choice; every other value is labelled as multiple choice.
        if (info.getType()==1){
            type_ = "[单选]";
        }else {
            type_ = "[多选]";
        }
        // Numbering starts at 1, so position 0 shows as "1." followed by the type tag.
        holder.num_and_type.setText(position+1+"."+type_);
        // The stem is wrapped by HtmlUtils.getHtmlData and loaded as UTF-8 HTML with no base URL.
        holder.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(info.getContent()),"text/html","utf-8",null);
        holder.question_title.setVerticalScrollBarEnabled(false);
        // A new layout manager and a new option adapter are built on every bind. This way a
        // recycled row always shows the options and saved answer of the question now bound to it.
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mActivity);
        myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.question_option_recycle.setLayoutManager(myLinearLayoutManager);
        StuDoExerciseOptionAdapter adapter = new StuDoExerciseOptionAdapter(mActivity,info.getOptionList(),info.getType(),info.getMyAnswer());
        adapter.setOnItemClickListener(new StuDoExerciseOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posi, String myAnswer) {
                // The answer is stored on the question only when a listener is set. With no
                // listener, the option adapter still updates its own answer, but the question
                // keeps its old one.
                if (onChooseAnswerListener!=null){
                    list.get(position).setMyAnswer(myAnswer);
                    adapter.notifyDataSetChanged();
                    onChooseAnswerListener.onChooseAnswer(position,list.get(position).getObjectID(),myAnswer,info.getType()==1?true:false);
                }
            }
        });
        holder.question_option_recycle.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return (list == null) ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.num_and_type)
        TextView num_and_type;
        @BindView(R.id.question_title)
        WebView question_title;
        @BindView(R.id.question_option_recycle)
        RecyclerView question_option_recycle;


        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置选择答案监听事件
     */
    public void setOnItemClickListener(final OnChooseAnswerListener onChooseAnswerListener) {
        this.onChooseAnswerListener = onChooseAnswerListener;
    }

    public interface OnChooseAnswerListener {
        void onChooseAnswer(int position, String objectID, String myAnswer, boolean isOnly);
    }
}
