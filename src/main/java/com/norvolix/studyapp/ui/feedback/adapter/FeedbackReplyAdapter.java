/*
 * Shows a list of ReplyBean entries in item_feedback_reply rows. Each row is headed by a title
 * derived from the constructor's title text and the row's position, followed by a formatted time
 * and the content. When a reply has attachments, a nested FileAppendixAdapter lists them. A tap on
 * an attachment is forwarded to this adapter's optional listener as the matching Attach object.
 * The caller's list object is kept and read on each bind and count.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.bean.ReplyBean;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackReplyAdapter extends RecyclerView.Adapter<FeedbackReplyAdapter.Vh> {
    private List<ReplyBean> list = new ArrayList<>();
    /**
     * May be null, in which case attachment taps are dropped.
     */
    public OnItemClickListener onItemClickListener = null;
    private Context mActivity;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Attach attach);
    }
    /**
     * Base heading text for every row. Rows after the first append their 1-based number to it.
     */
    String title;
    public FeedbackReplyAdapter(Context mActivity, List<ReplyBean> list, String title) {
        this.mActivity = mActivity;
        this.list = list;
        this.title=title;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_reply, parent, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        ReplyBean m = list.get(position);
        // Row 0 shows the title as is, at size 13 in #161C25. Later rows show the title plus
        // position+1 at size 12 in #82889C, so with title "T" position 2 shows "T3". Both branches
        // set size and color because holders are recycled.
        if(position==0){
            holder.name_tv.setText(title);
            holder.name_tv.setTextSize(13);
            holder.name_tv.setTextColor(Color.parseColor("#161C25"));
        }else{
            holder.name_tv.setText(title+(position+1));
            holder.name_tv.setTextSize(12);
            holder.name_tv.setTextColor(Color.parseColor("#82889C"));
        }
        holder.time_tv.setText(TimeParsingUtils.getXFTime(m.getCommentTime()));
        holder.content_tv.setText(m.getContent());
        // A null or empty attachment list hides the nested list. Otherwise a fresh layout manager
        // and adapter are set for this reply's attachments on every bind.
        if(m.getAttachList()!=null&&m.getAttachList().size()>0){
            holder.file_appendix_recycle.setVisibility(View.VISIBLE);
            MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mActivity);
            myLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.file_appendix_recycle.setLayoutManager(myLinearLayoutManager);
            FileAppendixAdapter classRemarkAdapter = new FileAppendixAdapter(mActivity, m.getAttachList() );
            // The nested position is turned back into the Attach at that index of this reply's
            // list before the outer listener is called.
            classRemarkAdapter.setonItemClickListener((view, position1) -> {
                if(onItemClickListener!=null) {
                    onItemClickListener.onItemClick(view, m.getAttachList().get(position1));
                }
            });
            holder.file_appendix_recycle.setAdapter(classRemarkAdapter);
        }else{
            // Hiding here matters because a recycled holder may still show the attachments of an
            // earlier reply.
            holder.file_appendix_recycle.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.file_appendix_recycle)
        RecyclerView file_appendix_recycle;

        public Vh(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
