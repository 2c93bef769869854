/*
 * Lists students for a teaching link, one row each with a row number, name, student code and a
 * count. onCreateViewHolder inflates item_teaching_link_stu_name and onBindViewHolder fills it
 * from the list entry at the same position, showing the count only when it is above zero. The list
 * reference given to the constructor is read on every bind.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.bean.TachingThemeStuInfo;

import java.util.List;

/**
 * Raw Adapter type, so onBindViewHolder casts the holder; only NameListAdapter.BaseViewHolder is
 * ever created, so the cast holds.
 */
public class NameListAdapter extends RecyclerView.Adapter {

    private List<TachingThemeStuInfo.Stu> list;
    private Context mActivity;

    public NameListAdapter(Context mActivity, List<TachingThemeStuInfo.Stu> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameListAdapter.BaseViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_teaching_link_stu_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are numbered from 1 (position 0 shows "1"), and a null student code shows empty
        // text.
        TachingThemeStuInfo.Stu stu = list.get(position);
        ((NameListAdapter.BaseViewHolder) holder).nameNumText.setText((position + 1) + "");
        ((NameListAdapter.BaseViewHolder) holder).nameText.setText(stu.getStuName());
        ((NameListAdapter.BaseViewHolder) holder).stuIdText.setText((stu.getStuCode() == null ? "" : stu.getStuCode()));
        // A count of 3 shows "3个"; zero or negative hides the view with GONE. Both branches set
        // visibility because a recycled holder may still carry an earlier row's state.
        if (stu.getCount()>0){
            ((NameListAdapter.BaseViewHolder) holder).no_do_num.setVisibility(View.VISIBLE);
            ((NameListAdapter.BaseViewHolder) holder).no_do_num.setText(stu.getCount()+"个");
        }else {
            ((NameListAdapter.BaseViewHolder) holder).no_do_num.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bind is never asked for an entry.
        return list == null ? 0 : list.size();
    }

    /**
     * Static holder; ButterKnife.bind fills its four TextViews from the row view.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_num_text)
        TextView nameNumText;
        @BindView(R.id.stu_id_text)
        TextView stuIdText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.no_do_num)
        TextView no_do_num;


        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
