/*
 * Shows a list of objective questions, one row per question, for a student doing the work. Each
 * row shows a number and type label, the question body as HTML in a WebView, and a nested option
 * list driven by StuDoObjWorkOptionAdapter. When an option click reaches this adapter, it writes
 * the new answer string into the shared question list and then reports the change to the outside
 * listener. Rows are rebuilt from each question's stored answer, so the list holds the selection
 * state when rows are recycled.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter;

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
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;

import java.util.ArrayList;
import java.util.List;

public class StuDoObjWorkAdapter extends RecyclerView.Adapter<StuDoObjWorkAdapter.Vh>{

    private Context mActivity;
    /**
     * Replaced by the caller's list in the constructor, so the adapter reads and writes the
     * caller's Question objects directly.
     */
    private List<StuObjWorkItemInfo.Question> list=new ArrayList<>();
    /**
     * While this is null, option clicks change the option adapter's selection but are neither
     * stored in the question nor reported.
     */
    public StuDoObjWorkAdapter.OnChooseAnswerListener onChooseAnswerListener=null;

    public StuDoObjWorkAdapter(Context mActivity,List<StuObjWorkItemInfo.Question> listt) {
        this.mActivity = mActivity;
        this.list = listt;
    }
    @Override
    public StuDoObjWorkAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_stu_do_obj_work, parent, false);
        return new StuDoObjWorkAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(StuDoObjWorkAdapter.Vh holder, final int position) {
        final StuObjWorkItemInfo.Question info = list.get(position);

        //单题还是多选
        String typeStr="";
        // Only type 1 counts as single choice; any other value is labelled and handled as multiple
        // choice.
        if(info.getType()==1){
            typeStr="[单选]";
        }else{
            typeStr="[多选]";
        }
        // Numbers are 1-based, so position 0 with type 1 shows "1.[单选]".
        holder.num_and_type.setText((position+1)+"."+typeStr);

        //内容
        holder.question_title.loadDataWithBaseURL(null,
                HtmlUtils.getHtmlData(info.getContent()), "text/html", "utf-8", null);
        holder.question_title.setVerticalScrollBarEnabled(false);

        //选项列表
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.question_option_recycle.setLayoutManager(linearLayoutManager);

        // The stored answer is passed in so the options come up already marked with the student's
        // earlier choice.
        final StuDoObjWorkOptionAdapter adapter = new StuDoObjWorkOptionAdapter(mActivity,
                info.getOptionList(), info.getType(), info.getMyAnswer());
        adapter.setOnItemClickListener(new StuDoObjWorkOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position2, String MyAnswer) {
                if (onChooseAnswerListener != null) {
                    // Storing the answer before notifying the option adapter makes its rebind read
                    // the same answer string it just built.
                    list.get(position).setMyAnswer(MyAnswer);
                    adapter.notifyDataSetChanged();

                    // The last argument is true only for type 1, matching the label chosen above.
                    onChooseAnswerListener.onChooseAnswer(position, list.get(position).getObjectID(), MyAnswer,
                            info.getType() == 1);
                }
            }
        });
        holder.question_option_recycle.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnChooseAnswerListener onChooseAnswerListener) {
        this.onChooseAnswerListener = onChooseAnswerListener;
    }

    public interface OnChooseAnswerListener {
        void onChooseAnswer(int position, String objectId, String myAnswer, boolean isSingleChoice);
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

}
