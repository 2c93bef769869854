/*
 * Lists TopicAdd items in a RecyclerView, one item_com_add row each, showing a formatted answer
 * time and the message text. The adapter keeps the caller's list reference rather than its own
 * copy, so rows follow that list. A null list yields zero rows.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.bean.TopicAdd;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicAddListAdapter extends RecyclerView.Adapter<TopicAddListAdapter.Vh> {

    /**
     * The empty-list initializer is replaced in the constructor by the argument, which may be
     * null.
     */
    private List<TopicAdd> list = new ArrayList<>();
    private Context mActivity;

    public TopicAddListAdapter(Context activity,List<TopicAdd> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_com_add, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {

        TopicAdd topicAdd = list.get(position);
        // The stored answer time string is passed through TimeParsingUtils.getXFTime; the message
        // text is shown unchanged.
        holder.time_tv.setText(TimeParsingUtils.getXFTime(topicAdd.getAnswerTime()));
        holder.content_tv.setText(topicAdd.getMessage());

    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called, so list.get is never
        // reached on null.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {


        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;


        public Vh(View itemView) {
            super(itemView);


            // Fills time_tv and content_tv before onBindViewHolder sets their text.
            ButterKnife.bind(this, itemView);


        }
    }
}
