/*
 * Shows a list of universities as single-select rows in a RecyclerView. Binding sets each row's
 * name and a click listener that toggles the selection. The adapter remembers the selected
 * position and its holder, restyles the old and new rows directly, and reports the new position,
 * or -1 when cleared, to an optional listener.
 */
package com.norvolix.studyapp.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

import java.util.List;

public class UniversityAdapter extends RecyclerView.Adapter<UniversityAdapter.Vh> {

    List<UniversityInfo> list;
    Context mContext;

    /**
     * Holder currently drawn as selected, kept so the next click can restore its normal style
     * without a full rebind.
     */
    Vh selectVh;

    /**
     * Position of the selected row, or -1 when none is selected.
     */
    public int selectIndex = -1;

    private SelectChangeListener selectChangeListener;

    public void setSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public UniversityAdapter(Context mContext, List<UniversityInfo> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_login_unicersity, parent, false);
        return new Vh(inflate, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        UniversityInfo universityInfo = list.get(position);
        holder.name.setText(universityInfo.getSchoolName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected row again clears the selection; clicking any other row
                // moves the highlight there.
                if (position == selectIndex) {
                    holder.name.setTextColor(Color.parseColor("#5F7290"));
                    holder.name.setBackground(null);
                    selectVh = null;
                    selectIndex = -1;

                } else {
                    if (selectVh != null) {
                        selectVh.name.setTextColor(Color.parseColor("#5F7290"));
                        selectVh.name.setBackground(null);
                    }
                    selectVh = holder;
                    selectIndex = position;

                    // 绘制当前点击的item的颜色
                    holder.name.setTextColor(Color.parseColor("#4F6EFF"));
                    holder.name.setBackgroundResource(R.drawable.bg_item_school);
                }

                if (selectChangeListener != null) {
                    selectChangeListener.selectChange(selectIndex);
                }
            }
        });

        // A row rebound at the selected position gets its highlight back and becomes selectVh, so
        // later clicks restyle the view actually on screen.
        if (position == selectIndex) {
            selectVh = holder;
            holder.name.setTextColor(Color.parseColor("#4F6EFF"));
            holder.name.setBackgroundResource(R.drawable.bg_item_school);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position and the position captured by its click listener stays correct.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class Vh extends RecyclerView.ViewHolder {
        TextView name;

        View itemView;

        public Vh(View itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectChangeListener {
        void selectChange(int selectPos);
    }
}
