/*
 * Lists students for a knowledge point, one row each with a row number, name, student code and
 * correct rate in percent. onCreateViewHolder inflates item_teaching_knowledge_stu_name and
 * onBindViewHolder fills it from the list entry at the same position; the list reference given to
 * the constructor is read on every bind.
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
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.utils.NumberUtil;

import java.util.List;

/**
 * Raw Adapter type, so onBindViewHolder casts the holder; onCreateViewHolder only creates
 * BaseViewHolder, so the cast holds.
 */
public class KnowledgeNameListAdapter extends RecyclerView.Adapter {

    private List<KnowledgeStuInfo.Stu> list;
    private Context mActivity;


    public KnowledgeNameListAdapter(Context mActivity, List<KnowledgeStuInfo.Stu> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_teaching_knowledge_stu_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are numbered from 1 (position 0 shows "1"), a null student code shows empty text,
        // and the rate is formatted by NumberUtil.formatNoZero with "%" appended.
        KnowledgeStuInfo.Stu stu = list.get(position);
        ((BaseViewHolder) holder).nameNumText.setText((position + 1) + "");
        ((BaseViewHolder) holder).nameText.setText(stu.getStuName());
        ((BaseViewHolder) holder).stuIdText.setText((stu.getStuCode() == null ? "" : stu.getStuCode()));
        ((BaseViewHolder) holder).correct_rate.setText(NumberUtil.formatNoZero(stu.getCorrectRate()) + "%");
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
        @BindView(R.id.correct_rate)
        TextView correct_rate;

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
