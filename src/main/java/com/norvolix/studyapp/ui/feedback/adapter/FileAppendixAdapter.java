/*
 * Shows a list of Attach entries as rows that each display the attachment name, and reports a tap
 * on the name to an optional listener along with the row position. The constructor keeps the
 * caller's list by reference, so a caller that changes it must notify the adapter itself. The
 * listener may be set at any time and is only read when a tap happens.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.feedback.bean.Attach;

import java.util.ArrayList;
import java.util.List;

public class FileAppendixAdapter extends RecyclerView.Adapter<FileAppendixAdapter.Vh> {

    private Context mActivity;

    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports zero rows.
     */
    private List<Attach> list = new ArrayList<>();
    public FileAppendixAdapter.OnItemClickListener onItemClickListener = null;

    public FileAppendixAdapter(Context activity, List<Attach> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_file_appendix, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final int curposition=position;
        Attach attach = list.get(position);
        holder.name_tv.setText(attach.getName());


        // The handler reads onItemClickListener when the tap happens, not at bind time, so a
        // listener set after binding still receives the click; with none set, taps do nothing.
        holder.name_tv.setOnClickListener(v->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, curposition);
            }
        });

    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setonItemClickListener(FileAppendixAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;

        public Vh(View itemView) {
            super(itemView);
            // ButterKnife.bind fills name_tv from the inflated item_file_appendix row and throws
            // if the layout has no R.id.name_tv.
            ButterKnife.bind(this, itemView);
        }
    }
}
