/*
 * Shows a list of quiz questions. Each row holds its number with a single- or multiple-choice
 * label, the question text rendered as HTML in a WebView, and a nested list of options. Each bind
 * builds a fresh option adapter for its row. When the user picks an option, the answer is written
 * back into the shared question list. It is then reported to the OnChooseAnswerListener with the
 * row position, the question id, the answer and whether the question is single choice.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StuTestAdapter extends RecyclerView.Adapter<StuTestAdapter.Vh> {
    private Context mActivity;
    /**
     * The constructor replaces this with the caller's list by reference, so answers stored by rows
     * appear in the caller's list; getItemCount treats a null list as zero rows.
     */
    private List<StuTestItemInfo> list = new ArrayList<>();
    public OnChooseAnswerListener onChooseAnswerListener=null;

    public StuTestAdapter(Context activity, List<StuTestItemInfo> list) {
        this.mActivity = activity;
        this.list=list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_test, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh preViewHolder, int position) {
        StuTestItemInfo stuTestItemInfo=list.get(position);
        String type;
        // Type 1 gets the single-choice label and any other type value gets the multiple-choice
        // label. For example, row 0 of type 1 shows 1.[单选].
        if(stuTestItemInfo.getType()==1){
            type="[单选]";
        }else {
            type="[多选]";
        }
        preViewHolder.num_and_type.setText((position+1)+"."+type);
        preViewHolder.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(stuTestItemInfo.getContent()), "text/html", "utf-8",
                null);
        preViewHolder.question_title.setVerticalScrollBarEnabled(false);
        // A new layout manager and option adapter are created on every bind, so a recycled holder
        // never keeps the previous question's options.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        preViewHolder.question_option_recycle.setLayoutManager(manager);
       final StuTestOptionAdapter adapter=new StuTestOptionAdapter(mActivity,stuTestItemInfo.getOptionList(),stuTestItemInfo.getType(),stuTestItemInfo.getMyAnswer());
        adapter.setOnItemClickListener(new StuTestOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position1,String optNo) {
                // The picked option is stored on the question only when a listener is registered;
                // with no listener the tap changes nothing.
                if (onChooseAnswerListener!=null){
                    StuTestItemInfo itemInfo=list.get(position);
                    itemInfo.setMyAnswer(optNo);
                    // Refreshes the option list so the selection redraws once the answer is
                    // stored.
                    adapter.notifyDataSetChanged();
                    onChooseAnswerListener.onChooseAnswer(position, list.get(position).getObjectID(),optNo,stuTestItemInfo.getType()==1);
                }
            }
        });
        preViewHolder.question_option_recycle.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(StuTestAdapter.OnChooseAnswerListener listener){
        this.onChooseAnswerListener= listener;
    }
    public interface OnChooseAnswerListener {
        void onChooseAnswer(int itemPosition,String qObjectId,String answer,boolean single);
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView num_and_type;
        WebView question_title;
        RecyclerView question_option_recycle;

        public Vh(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
