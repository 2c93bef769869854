/*
 * Shows a numbered list of students in a RecyclerView, each row with its position number, name and
 * student code. Rows are inflated from item_work_stu_name as BaseViewHolder, whose fields
 * ButterKnife fills. onBindViewHolder copies the StuNameInfo at each position into those fields.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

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
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;

import java.util.List;

public class StuNameListAdapter extends RecyclerView.Adapter {
    private List<StuNameInfo> list;
    private Context mActivity;

    /**
     * The list is held by reference; a null list is treated as empty by getItemCount.
     */
    public StuNameListAdapter(Context activity, List<StuNameInfo> list) {
        this.list = list;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_work_stu_name, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        StuNameInfo info = list.get(i);
        // The adapter uses the raw RecyclerView.ViewHolder type, so the holder is cast back.
        // onCreateViewHolder only creates BaseViewHolder, so the cast holds.
        BaseViewHolder vh = (BaseViewHolder) holder;
        // Numbering starts at 1, e.g. position 4 shows "5".
        vh.nameNumText.setText(String.valueOf(i + 1));
        vh.nameText.setText(info.getStuName());
        // A null code is shown as an empty string, which also clears any code left over in a
        // reused row.
        vh.stuIdText.setText(info.getStuCode() == null ? "" : info.getStuCode());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Being static, the holder keeps no reference to an adapter instance; ButterKnife.bind fills
     * its fields via StuNameListAdapter$BaseViewHolder_ViewBinding.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_num_text)
        TextView nameNumText;
        @BindView(R.id.stu_id_text)
        TextView stuIdText;
        @BindView(R.id.name_text)
        TextView nameText;

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
