/*
 * Shows a list of ReplyBean comments in item_feedback_eval rows, one row per entry. Each row gets
 * a commenter label, a formatted comment time and the content text. The adapter holds the caller's
 * list object and reads it on each bind and count. There is no click handling.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.feedback.bean.ReplyBean;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackEvalAdapter extends RecyclerView.Adapter<FeedbackEvalAdapter.Vh> {
    private List<ReplyBean> list = new ArrayList<>();
    private Context mActivity;

    public FeedbackEvalAdapter(Context mActivity, List<ReplyBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_eval, parent, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        // Anonymous comments show a fixed label, and all others show the commenter's name. Both
        // branches set the text, so recycled rows never keep an earlier name.
        ReplyBean m = list.get(position);
        if (m.isAnonymous())
            holder.name_tv.setText("匿名");
        else
            holder.name_tv.setText(m.getCommentatorName());
        holder.time_tv.setText(TimeParsingUtils.getXFTime(m.getCommentTime()));
        holder.content_tv.setText(m.getContent());

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the three row views, filled by ButterKnife.bind in its constructor.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;

        public Vh(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
